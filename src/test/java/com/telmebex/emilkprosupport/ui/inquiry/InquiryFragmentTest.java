/*
 * Checks the Inquiry tab's form against the test server. A valid inquiry is sent and clears the
 * form, while an empty or zero quantity is stopped before sending. A refused request keeps what
 * was typed, and submitting without loaded device types sends nothing. Whether a request went out
 * is judged by counting shown dialogs, since each request starts with a loading dialog.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.widget.SpinnerItem;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An inquiry for a device type and a quantity. */
public class InquiryFragmentTest extends ScreenSupport {

    @Test
    public void inquiryForADeviceTypeIsSubmittedAndCleared() throws Exception {
        View form = openInquiry();
        Spinner types = form.findViewById(R.id.sp_device);
        // The device-type spinner holds five entries once the types have loaded.
        assertEquals(5, types.getAdapter().getCount());
        types.setSelection(2);
        assertEquals("Electronic Weighing Scale", ((SpinnerItem) types.getSelectedItem()).getValue());
        ((EditText) form.findViewById(R.id.ed_quantity)).setText("3");
        ((EditText) form.findViewById(R.id.ed_message)).setText("for the new centre");
        click(form.findViewById(R.id.btn_submit));

        waitFor(() -> "Your inquiry has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submission empties the quantity and message fields.
        assertEquals("", text(form, R.id.ed_quantity));
        assertEquals("", text(form, R.id.ed_message));
    }

    @Test
    public void emptyOrZeroQuantityIsRefusedAndNothingIsSent() throws Exception {
        View form = openInquiry();
        EditText quantity = form.findViewById(R.id.ed_quantity);
        ((EditText) form.findViewById(R.id.ed_message)).setText("for the new centre");
        // The shown-dialog count before submitting is the baseline for telling whether any request
        // started.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (String refused : new String[]{"", "0"}) {
            quantity.setText(refused);
            // Each refusal is checked against its own toast, so the previous toast is cleared
            // first.
            ShadowToast.reset();
            click(form.findViewById(R.id.btn_submit));
            assertEquals("Invalid Quantity", ShadowToast.getTextOfLatestToast());
        }
        // no request went out (each starts with a loading dialog) and the form keeps the message
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("for the new centre", text(form, R.id.ed_message));
    }

    @Test
    public void aRefusedInquiryIsReportedAndKeepsTheForm() throws Exception {
        View form = openInquiry();
        ((Spinner) form.findViewById(R.id.sp_device)).setSelection(2);
        ((EditText) form.findViewById(R.id.ed_quantity)).setText("3");
        // With the session ended on the server the submission is refused, and the typed quantity
        // must survive.
        endSessionOnServer();
        click(form.findViewById(R.id.btn_submit));
        waitFor(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", text(form, R.id.ed_quantity));
    }

    @Test
    public void withoutDeviceTypesSubmitSendsNothing() throws Exception {
        MainActivity activity = signedInMain();
        // the network goes down once Home's requests are done, while the device types load
        try (ServerSocket closed = new ServerSocket(0)) {
            // The socket is closed on leaving this block, leaving a local port with nothing
            // listening, so every request routed there fails to connect.
            connectThrough(closed.getLocalPort());
        }
        try {
            View form = showTab(activity, R.id.navigation_inquiry, InquiryFragment.class).getView();
            // The loading dialog closing marks the failed device-type request as finished.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            ((EditText) form.findViewById(R.id.ed_quantity)).setText("3");
            int dialogs = ShadowDialog.getShownDialogs().size();
            click(form.findViewById(R.id.btn_submit));
            // An unchanged dialog count means no request started without device types.
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        } finally {
            // The app is pointed back at the test server even if a check above fails.
            connectThrough(server.port());
        }
    }

    private static View openInquiry() throws Exception {
        MainActivity activity = signedInMain();
        View form = showTab(activity, R.id.navigation_inquiry, InquiryFragment.class).getView();
        // The spinner gets its adapter only when the device types arrive.
        waitFor(() -> ((Spinner) form.findViewById(R.id.sp_device)).getAdapter() != null);
        assertEquals("Inquiry", title(activity));
        return form;
    }
}
