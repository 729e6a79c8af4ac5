/*
 * Drives the Register screen and its add-machine dialog the way a user would. Private helpers open
 * the dialog, pick a type, take a photo and save a serial, idling the main looper after each tap
 * so dialogs and toasts exist before they are read. save returns the refusal toast, or null when
 * the dialog closed, and asserts that these two agree. Each test is therefore a series of accepted
 * or refused serials. Taking a photo goes through a warning, a chooser and a camera intent; the
 * test writes a JPEG behind the intent's output uri before returning the result. One test follows
 * a registration through login to the MainActivity home list.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.splash.SplashFlowSupport;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registration with machines, and the add-machine dialog's rules. */
public class RegisterFlowTest extends SplashFlowSupport {

    @Test
    public void registersADispatchedMachineWhichHomeShowsAsVerified() throws IOException {
        String mobile = newMobile();
        openRegister();
        Spinner branches = shown().requireView().findViewById(R.id.edBranchName);
        // The branch spinner must already hold its four entries, first "Anand", before the form is
        // filled.
        assertEquals(4, branches.getAdapter().getCount());
        assertEquals("Anand", rowText(branches, 0));
        fillForm(mobile);

        // the Milk Analyser the vendor's dispatch records list
        Dialog dialog = openAddMachine();
        chooseType(dialog, "Milk Analyser");
        assertEquals(string(R.string.hint_milk_analyser), ((TextView) dialog.findViewById(R.id.tv_showmsg)).getText().toString());
        // A null result means the photo was accepted without any toast.
        assertNull(takePhoto(dialog, Activity.RESULT_OK));
        assertNull(save(dialog, "MA24001"));
        assertEquals("MA24001", machineRowSerial(0));

        // Resetting here means the toast read after the Login screen appears can only come from
        // the registration.
        ShadowToast.reset();
        click(R.id.btnRegister);
        waitForScreen(LoginFragment.class);
        // After a successful registration the Login screen is prefilled with the number that was
        // just registered.
        assertEquals(mobile, textOf(R.id.ed_contact_no));
        assertEquals(string(R.string.register_success), ShadowToast.getTextOfLatestToast());

        click(R.id.btnLogin);
        waitForScreen(OtpFragment.class);
        type(R.id.edOtp, server.lastOtp(mobile));
        click(R.id.btnSubmit);
        waitFor(() -> activity.isFinishing());
        // Robolectric does not launch the started intent itself, so MainActivity is built and set
        // up here, in the same app state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_devices);
        waitFor(() -> home.getAdapter().getItemCount() == 1);
        // RecyclerView creates its child rows only on layout, so without measure and layout
        // getChildAt(0) would be null.
        home.measure(0, 0);
        home.layout(0, 0, 1000, 2000);
        // The dispatched Milk Analyser is shown on the home row with the "Verify" label.
        assertEquals("Verify", ((TextView) home.getChildAt(0).findViewById(R.id.txt_complaint_verify)).getText().toString());
    }

    @Test
    public void eachMachineTypeChecksItsOwnSerialPattern() throws IOException {
        openRegister();
        Dialog dialog = openAddMachine();
        chooseType(dialog, "Milk Analyser");
        takePhoto(dialog, Activity.RESULT_OK);
        // E0012 has the shape of the Milk Analyser pattern, but this type refuses serials starting
        // with E0 and shows the e00 message; AB-123 is refused with the same message.
        assertEquals(string(R.string.txt_e00_validation), save(dialog, "E0012"));   // fits its pattern, but E0
        assertEquals(string(R.string.txt_e00_validation), save(dialog, "AB-123"));  // no hyphen in its pattern
        chooseType(dialog, "Fusion");
        // Changing the type in an open dialog checks the same serial against the new type's
        // pattern: Fusion refuses "123(AB)".
        assertEquals(string(R.string.txt_fusion_regex_validation), save(dialog, "123(AB)"));
        chooseType(dialog, "Milk Analyser");
        // The dialog stays open after each refusal, so the photo taken earlier still counts when
        // the type is switched back and the save succeeds.
        assertNull(save(dialog, "123(AB)"));

        // the common pattern of the named types: capitals, optional hyphen, digits; E0 allowed
        dialog = openAddMachine();
        chooseType(dialog, "DPU");
        takePhoto(dialog, Activity.RESULT_OK);
        // DPU refuses a lowercase serial but, unlike Milk Analyser, accepts one that starts with
        // E0.
        assertEquals(string(R.string.txt_dpu_regex_validation), save(dialog, "tp-7b"));
        assertNull(save(dialog, "E0012"));

        // a type without a pattern takes any serial and shows no format hint
        dialog = openAddMachine();
        chooseType(dialog, "Thermal Printer");
        // The hint block is hidden for a type without a pattern.
        assertEquals(View.GONE, dialog.findViewById(R.id.contraint_hint_show).getVisibility());
        takePhoto(dialog, Activity.RESULT_OK);
        assertNull(save(dialog, "tp-7b"));

        // The three saved rows are "123(AB)", "E0012" and "tp-7b", so the last serial added sits
        // at index 2 and rows keep the order they were added in.
        assertEquals(3, machineList().getAdapter().getItemCount());
        assertEquals("tp-7b", machineRowSerial(2));
    }

    @Test
    public void sameMachineTwiceIsRefusedButSameSerialOfAnotherTypeIsNot() throws IOException {
        openRegister();
        Dialog dialog = openAddMachine();
        chooseType(dialog, "Thermal Printer");
        takePhoto(dialog, Activity.RESULT_OK);
        // A lowercase serial is accepted for Thermal Printer, which has no pattern.
        assertNull(save(dialog, "pr-55"));

        dialog = openAddMachine();
        chooseType(dialog, "Thermal Printer");
        takePhoto(dialog, Activity.RESULT_OK);
        // "PR-55" is refused as a repeat of "pr-55", so the duplicate check for one type ignores
        // letter case.
        assertEquals(string(R.string.machine_already_added), save(dialog, "PR-55"));
        chooseType(dialog, "DPU");
        // The same serial under another type is accepted, so duplicates are matched on type and
        // serial together.
        assertNull(save(dialog, "PR-55"));
        assertEquals(2, machineList().getAdapter().getItemCount());
    }

    @Test
    public void everyMachineNeedsASerialAndItsOwnPhoto() throws IOException {
        openRegister();
        Dialog dialog = openAddMachine();
        chooseType(dialog, "DPU");
        // The serial is checked before the photo: an empty serial gets the serial message even
        // though no photo has been taken.
        assertEquals(string(R.string.add_serial_no), save(dialog, ""));
        assertEquals(string(R.string.please_add_machine_image), save(dialog, "DP-1"));
        // A cancelled camera shows "Picture was not taken" and leaves the dialog without a photo,
        // so the next save is refused again.
        assertEquals(" Picture was not taken ", takePhoto(dialog, Activity.RESULT_CANCELED));
        assertEquals(string(R.string.please_add_machine_image), save(dialog, "DP-1"));
        takePhoto(dialog, Activity.RESULT_OK);
        assertNull(save(dialog, "DP-1"));

        // the photo of the first machine does not count for the next one
        dialog = openAddMachine();
        chooseType(dialog, "DPU");
        // Each new dialog starts without a photo.
        assertEquals(string(R.string.please_add_machine_image), save(dialog, "DP-2"));
    }

    @Test
    public void registerChecksTheFormBeforeSendingAnything() throws IOException {
        String mobile = newMobile();
        openRegister();
        fillForm(mobile);
        // A filled form with an empty machine list is refused before any other check is reported.
        assertEquals("Add machine first!", toastOf(() -> click(R.id.btnRegister)));
        Dialog dialog = openAddMachine();
        chooseType(dialog, "DPU");
        takePhoto(dialog, Activity.RESULT_OK);
        assertNull(save(dialog, "DP-" + mobile));
        // The count of shown dialogs is recorded so the test can prove that no loading dialog
        // opened for the refused attempts.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // A name of spaces only counts as empty, so the field is trimmed before it is checked.
        type(R.id.ed_contact_person, "  ");
        assertEquals("Contact Person can not be empty!", toastOf(() -> click(R.id.btnRegister)));
        type(R.id.ed_contact_person, "Meena Shah");
        type(R.id.ed_contact_no, "");
        assertEquals("Mobile no can not be empty!", toastOf(() -> click(R.id.btnRegister)));
        // Dropping the first character leaves the number one digit short, which is refused as
        // invalid.
        type(R.id.ed_contact_no, mobile.substring(1));
        assertEquals("Mobile no is invalid!", toastOf(() -> click(R.id.btnRegister)));

        // no loading indicator: nothing was sent, and the screen stays
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(shown() instanceof RegisterFragment);
    }

    @Test
    public void aNumberAlreadyRegisteredIsRefusedWithAMessage() throws IOException {
        // This number is registered beforehand through the data layer; the server refuses the
        // second registration and the app shows only the generic message.
        String mobile = registerOnly();
        openRegister();
        fillForm(mobile);
        Dialog dialog = openAddMachine();
        chooseType(dialog, "DPU");
        takePhoto(dialog, Activity.RESULT_OK);
        assertNull(save(dialog, "DP-" + mobile));
        assertEquals(string(R.string.something_went_wrong), toastAfterReply(() -> click(R.id.btnRegister)));
        assertTrue(shown() instanceof RegisterFragment);
        // After the refusal the screen keeps the machine that was added.
        assertEquals(1, machineList().getAdapter().getItemCount());
    }

    @Test
    public void aPhotoReturningToARecreatedScreenIsNotTaken() throws IOException {
        openRegister();
        IntentForResult camera = startCamera(openAddMachine());
        // the system recreates the screen while the camera app is in front
        controller.recreate();
        activity = controller.get();
        // The camera result reaches the new activity with its original request code and no data,
        // and it is refused with the "not taken" toast instead of being attached to a machine.
        assertEquals(" Picture was not taken ", toastOf(() -> shadowOf(activity).callOnActivityResult(
                camera.requestCode, Activity.RESULT_OK, null)));
        assertTrue(shown() instanceof RegisterFragment);
    }

    // ---- helpers: the screen as a user works it ----

    private void openRegister() {
        launch();
        RegisterFragment register = waitForScreen(RegisterFragment.class);
        Spinner branches = register.requireView().findViewById(R.id.edBranchName);
        // the dialog's type spinner is filled from the machine list, so wait for it as a user would
        waitFor(() -> branches.getAdapter() != null && !register.mMachineList.isEmpty());
    }

    private void fillForm(String mobile) {
        type(R.id.ed_contact_person, "Meena Shah");
        type(R.id.ed_contact_no, mobile);
        // The installation-date field gets "VC" plus the mobile number from index 6 on, a value
        // unique to each test.
        type(R.id.ed_installation_date, "VC" + mobile.substring(6));
        type(R.id.edVLCName, "Shree Dairy");
        type(R.id.edBMCCode, "BMC3");
        type(R.id.edCompany, "Amul");
    }

    private Dialog openAddMachine() {
        click(R.id.txtAddMachine);
        idle();
        // The dialog opened by the tap is the latest one shown.
        return ShadowDialog.getLatestDialog();
    }

    private void chooseType(Dialog dialog, String name) {
        Spinner types = dialog.findViewById(R.id.edMachineName);
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            // Types are matched on the exact visible row text.
            if (name.equals(rowText(types, i))) {
                types.setSelection(i);
                idle();
                return;
            }
        }
        // Fails the test when the spinner has no row with the given name.
        throw new AssertionError("no machine type " + name);
    }

    /**
     * Photo tap -> OK on the warning -> "Take Photo" -> the camera writes a JPEG to the app's
     * FileProvider uri and returns resultCode. Gives the toast this shows, if any.
     */
    private String takePhoto(Dialog dialog, int resultCode) throws IOException {
        IntentForResult camera = startCamera(dialog);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri must come from the app's FileProvider authority.
        assertEquals("com.telmebex.emilkprosupport.provider", output.getAuthority());
        if (resultCode == Activity.RESULT_OK) {
            // the camera writes the file behind the uri: the cache root's camera folder
            assertEquals("/cache/camera/" + output.getLastPathSegment(), output.getPath());
            File file = new File(new File(activity.getCacheDir(), "camera"), output.getLastPathSegment());
            assertTrue(file.isFile());
            try (OutputStream out = new FileOutputStream(file)) {
                // Writes a 1600x1200 JPEG at quality 90 into that file, as a camera would.
                Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // receiveResult matches the intent to its pending request code and delivers resultCode
        // with no data; the toast it causes, if any, is returned.
        return toastOf(() -> shadowOf(activity).receiveResult(camera.intent, resultCode, null));
    }

    /** Photo tap -> OK on the warning -> "Take Photo": gives the camera request this starts. */
    private IntentForResult startCamera(Dialog dialog) {
        dialog.findViewById(R.id.machineImage).performClick();
        idle();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        // The photo tap first shows a warning; its positive button opens a chooser whose first
        // item is Take Photo.
        assertEquals(string(R.string.txt_photo_warning), shadowOf(warning).getMessage().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.txt_take_photo), shadowOf(choice).getItems()[0].toString());
        shadowOf(choice).clickOnItem(0);
        idle();

        // The capture intent is the next activity started for a result after Take Photo is chosen.
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        return camera;
    }

    /** Types the serial, taps Save and gives the refusal it shows, or null when the dialog closed. */
    private String save(Dialog dialog, String serial) {
        ((EditText) dialog.findViewById(R.id.edSerialNo)).setText(serial);
        String toast = toastOf(() -> dialog.findViewById(R.id.btnSave).performClick());
        // A refusal toast and an open dialog must go together; a toast with a closed dialog, or
        // neither, fails here.
        assertEquals("dialog open after save of " + serial, toast != null, dialog.isShowing());
        return toast;
    }

    private RecyclerView machineList() {
        return shown().requireView().findViewById(R.id.rvMachineList);
    }

    private String machineRowSerial(int position) {
        RecyclerView list = machineList();
        list.measure(0, 0);
        // A height of 3000 leaves room to lay out every row the tests read.
        list.layout(0, 0, 1000, 3000);
        TextView serial = list.getChildAt(position).findViewById(R.id.tvSerialNumber);
        return serial.getText().toString();
    }

    private static String rowText(Spinner spinner, int position) {
        // Passing a null convertView makes the adapter build a fresh row, whose android.R.id.text1
        // holds the visible text.
        View row = spinner.getAdapter().getView(position, null, spinner);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so dialogs, toasts and selection callbacks
        // take effect before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
