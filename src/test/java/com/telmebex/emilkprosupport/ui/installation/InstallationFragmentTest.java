/*
 * Checks the Installations tab and the request form it opens. The tests cover the list with its
 * request button, a request with a picked date that clears the form, and the order in which
 * missing or wrong fields are refused before anything is sent. openRequestForm signs in and
 * reaches the form through requestForm, which waits for the list screen's button before tapping
 * it. pickDate drives the DatePickerDialog that the date field opens.
 */
package com.telmebex.emilkprosupport.ui.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer's installations, and requesting one. */
public class InstallationFragmentTest extends ScreenSupport {

    @Test
    public void listsInstallationsThenOffersTheRequest() throws Exception {
        String[] ews = machine("EWS");
        registerAndSignIn(ews);
        MainActivity activity = startMain();
        homeList(activity, 1);
        View screen = showTab(activity, R.id.navigation_installation, InstallationFragment.class).getView();
        View request = screen.findViewById(R.id.btn_installation_request);
        // The request button appears only after the installation list has loaded, so it signals
        // that the rows can be read.
        waitFor(() -> request.getVisibility() == View.VISIBLE);
        View row = rows(screen.findViewById(R.id.rv_installation)).get(0);
        assertEquals("Electronic Weighing Scale", text(row, R.id.tv_device_name));
        assertEquals("Serial number: " + ews[1], text(row, R.id.tv_serial_no));
        // No dispatch date is known for this installation, so N/A is shown.
        assertEquals("Dispatch date: N/A", text(row, R.id.tv_dispatch_date));

        click(request);
        waitForScreen(activity, RequestInstallationFragment.class);
        assertEquals("Request Installation", title(activity));
    }

    @Test
    public void requestWithAPickedDateIsSubmittedAndTheFormCleared() throws Exception {
        // One presenter serves every form of the activity: a form left by Back must not stop the next.
        MainActivity activity = (MainActivity) openRequestForm().getContext();
        // Leaving the first form with Back and opening a second one checks that the form left
        // behind does not block the new one.
        activity.getOnBackPressedDispatcher().onBackPressed();
        View form = requestForm(activity);
        type(form, R.id.ed_contact_person, "Meena Shah");
        type(form, R.id.ed_contact_no, "9812345678");
        // the picker's date is shown day/MM/year and sent as year-MM-day: a day above 12 would be
        // refused by the server if the two were swapped
        pickDate(form, 2026, 10, 7);
        // Month 10 counts from 0, so it shows as 11; the day is not zero-padded but the month is.
        assertEquals("7/11/2026", text(form, R.id.ed_installation_date));
        pickDate(form, 2026, 2, 25);
        // Month 2 shows as 03, and day 25 would be an impossible month if day and month were
        // swapped when sending.
        assertEquals("25/03/2026", text(form, R.id.ed_installation_date));
        ((CheckBox) form.findViewById(R.id.chk_site_ready)).setChecked(true);
        type(form, R.id.ed_message, "power point ready");
        click(form.findViewById(R.id.btn_submit));

        waitFor(() -> "Your installation request has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submission every text field is empty.
        for (int field : new int[]{R.id.ed_contact_person, R.id.ed_contact_no, R.id.ed_installation_date, R.id.ed_message}) {
            assertEquals("", text(form, field));
        }
        assertFalse(((CheckBox) form.findViewById(R.id.chk_site_ready)).isChecked());
    }

    @Test
    public void eachMissingOrWrongFieldIsNamedAndNothingIsSent() throws Exception {
        View form = openRequestForm();
        View submit = form.findViewById(R.id.btn_submit);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(submit);
        // The checks run in order: contact person, contact number, the number's form, then the
        // date. Each message appears only once the earlier fields pass.
        assertEquals("Contact Person name can not be blank", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_contact_person, "Meena Shah");
        click(submit);
        assertEquals("Contact no can not be blank", ShadowToast.getTextOfLatestToast());
        // A five-digit number is refused as invalid, while the ten-digit one that follows passes
        // on to the date check.
        type(form, R.id.ed_contact_no, "98123");
        click(submit);
        assertEquals("Invalid contact no", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_contact_no, "9812345678");
        click(submit);
        assertEquals("Installation date can not be blank", ShadowToast.getTextOfLatestToast());
        // no request went out (each starts with a loading dialog) and the form keeps what was typed
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("Meena Shah", text(form, R.id.ed_contact_person));
    }

    private static View openRequestForm() throws Exception {
        MainActivity activity = signedInMain();
        showTab(activity, R.id.navigation_installation, InstallationFragment.class);
        return requestForm(activity);
    }

    /** Waits for the Installations screen's request button, taps it; returns the form. */
    private static View requestForm(MainActivity activity) {
        // After Back the list screen is shown anew, so it is waited for before its button is
        // looked up.
        View request = waitForScreen(activity, InstallationFragment.class).getView().findViewById(R.id.btn_installation_request);
        waitFor(() -> request.getVisibility() == View.VISIBLE);
        click(request);
        return waitForScreen(activity, RequestInstallationFragment.class).getView();
    }

    private static void type(View form, int field, String value) {
        ((EditText) form.findViewById(field)).setText(value);
    }

    /** Taps the date field and sets the date in the picker it opens (month counted from 0). */
    private static void pickDate(View form, int year, int month, int day) {
        click(form.findViewById(R.id.ed_installation_date));
        // The latest dialog is the picker the tap just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate sets the picker's date, and the positive button hands that date to the form.
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
