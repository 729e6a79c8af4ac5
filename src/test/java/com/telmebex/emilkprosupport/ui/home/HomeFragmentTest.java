/*
 * Exercises Home against the test server. The tests list the customer's machines, raise a
 * complaint from a row's dialog with or without a problem type, answer the one-time feedback
 * dialog for a resolved complaint, and check the generic error shown when the server refuses a
 * submission. homeAskingForFeedback resolves a complaint on the server and steps a MainActivity
 * through its lifecycle by hand, so the questions' reply lands before the devices' reply. It
 * returns the controller so later steps can pause and resume the same activity.
 */
package com.telmebex.emilkprosupport.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home lists the registered machines, takes a complaint from a row and asks for feedback on a resolved one. */
public class HomeFragmentTest extends ScreenSupport {

    @Test
    public void listsTheRegisteredMachines() throws Exception {
        // Machines are given as fixed type and serial pairs, so the shown serial can be checked
        // exactly.
        registerAndSignIn(new String[]{"DPU", "DPU-24017"}, new String[]{"FUS", "FUS-9"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_devices);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // RecyclerView makes its row views only during a layout pass, so without it getChildAt(0)
        // would have no row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Serial: DPU-24017", ((TextView) row.findViewById(R.id.tv_serial_no)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoData).getVisibility());
        assertEquals("Home", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void complaintFromARowIsRegisteredAndCounted() throws Exception {
        String[] dpu = machine("DPU");
        registerAndSignIn(dpu);
        MainActivity activity = startMain();
        RecyclerView list = homeList(activity, 1);
        rows(list).get(0).findViewById(R.id.btn_complaint).performClick();

        // The complaint dialog is the showing one that holds a Save button, and it opens filled
        // with the row's type and serial.
        Dialog dialog = showingDialogWith(R.id.btnSave);
        assertEquals("DPU", text(dialog, R.id.ed_quantity));
        assertEquals(dpu[1], text(dialog, R.id.edSerialNo));
        ((Spinner) dialog.findViewById(R.id.sp_device)).setSelection(1); // "Data not uploading"
        dialog.findViewById(R.id.btnSave).performClick();

        waitFor(() -> "Your complaint has been registered".equals(ShadowToast.getTextOfLatestToast()));
        // The row's count text changes only after Home reloads its devices following the reply.
        waitFor(() -> text(rows(list).get(0), R.id.tv_complaint_count).equals("1 Complaint"));
        // a pending complaint allows no second one
        assertEquals(View.GONE, rows(list).get(0).findViewById(R.id.btn_complaint).getVisibility());
        // the problem type chosen in the dialog is the one recorded
        RecyclerView complaints = showTab(activity, R.id.navigation_complaint, ComplaintFragment.class)
                .getView().findViewById(R.id.rv_complaint);
        // The tab shows two rows: the PENDING header and the new complaint below it.
        waitFor(() -> complaints.getAdapter().getItemCount() == 2);
        assertEquals("Data not uploading", text(rows(complaints).get(1), R.id.tv_complaint));
    }

    @Test
    public void deviceWithoutProblemTypesRaisesAComplaintWithoutOne() throws Exception {
        registerAndSignIn(machine("JBX"));
        MainActivity activity = startMain();
        RecyclerView list = homeList(activity, 1);
        rows(list).get(0).findViewById(R.id.btn_complaint).performClick();
        Dialog dialog = showingDialogWith(R.id.btnSave);
        // A device with no problem types hides the spinner, so only the typed message goes with
        // the complaint.
        assertEquals(View.GONE, dialog.findViewById(R.id.sp_device).getVisibility());
        ((TextView) dialog.findViewById(R.id.ed_message)).setText("no power on the bus");
        dialog.findViewById(R.id.btnSave).performClick();

        waitFor(() -> "Your complaint has been registered".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> text(rows(list).get(0), R.id.tv_complaint_count).equals("1 Complaint"));
    }

    @Test
    public void resolvedComplaintAsksForFeedbackOnce() throws Exception {
        homeAskingForFeedback();
        Dialog feedback = showingDialogWith(R.id.liner_feeback_main);
        LinearLayout questions = feedback.findViewById(R.id.liner_feeback_main);
        // Each question is a child view of the container, and there are three for this customer.
        assertEquals(3, questions.getChildCount());
        assertEquals("Was the problem solved on the first visit?", text(questions.getChildAt(0), R.id.txtQuestion));
        assertEquals("DPU", text(feedback, R.id.lblComplaint));
        assertEquals("Resolved by: Suresh Kumar", text(feedback, R.id.txtComplaintResolveBy));
        ((RatingBar) feedback.findViewById(R.id.rating_bar)).setRating(4);
        feedback.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Thank you! Your feedback has been submitted.".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh Main lists the device again, and after feedback has been given no feedback
        // dialog is shown.
        MainActivity again = startMain();
        homeList(again, 1);
        assertNull(showingDialogWith(R.id.liner_feeback_main));
    }

    @Test
    public void refusalsOfASessionEndedElsewhereAreReported() throws Exception {
        ActivityController<MainActivity> controller = homeAskingForFeedback();
        // Ending the session while the feedback dialog is open makes both submissions below fail.
        endSessionOnServer();

        showingDialogWith(R.id.liner_feeback_main).findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));

        // The controller's own activity is used again, so the pause and resume below act on this
        // list.
        RecyclerView list = homeList(controller.get(), 1);
        rows(list).get(0).findViewById(R.id.btn_complaint).performClick();
        // The same error text is already the latest toast, so it is cleared first; otherwise the
        // wait would pass at once.
        ShadowToast.reset();
        showingDialogWith(R.id.btnSave).findViewById(R.id.btnSave).performClick();
        waitFor(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));

        // back on Home, the refused reload leaves no rows of the earlier one
        controller.pause().resume();
        // Resuming asks for the devices again, and the refused reply leaves the list empty.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.txtNoData).getVisibility());
    }

    /** Signs in a customer whose DPU complaint Suresh Kumar resolved; Home shows the feedback dialog. */
    private static ActivityController<MainActivity> homeAskingForFeedback() throws Exception {
        String[] dpu = machine("DPU");
        registerAndSignIn(dpu);
        server.resolveComplaint(raiseComplaint(dpu, "201"), "Suresh Kumar");

        // Home asks for the questions when its view is made and for the devices when it resumes, and
        // builds the feedback dialog from the questions it holds when the devices arrive: let the
        // questions' reply land first, as it does in practice (the two replies are not ordered)
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // The loading dialog shown for the questions' request closing marks that reply as landed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Resuming asks for the devices, and the feedback dialog is built when they arrive.
        controller.postCreate(null).resume().visible();
        waitFor(() -> showingDialogWith(R.id.liner_feeback_main) != null);
        return controller;
    }
}
