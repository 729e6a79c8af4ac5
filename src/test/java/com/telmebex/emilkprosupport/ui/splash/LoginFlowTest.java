/*
 * Checks the Login screen that SplashActivity hosts, driven through the SplashFlowSupport helpers.
 * A registered number reaches the OTP screen and leaves a pending login, with the token also held
 * in AppConstants.TOKEN. Refused numbers only show a toast and store nothing. The two permission
 * tests deny CAMERA before openLogin, so Login and Register start disabled with a request pending.
 * Each test grants CAMERA in the shadow application before handing a result back, then idles the
 * main looper before reading the buttons again.
 */
package com.telmebex.emilkprosupport.ui.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment;
import com.telmebex.emilkprosupport.utils.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Logging in with the mobile number. */
public class LoginFlowTest extends SplashFlowSupport {

    @Test
    public void registeredNumberGetsAnOtpAndThePendingLoginIsStored() throws Exception {
        String mobile = registerOnly();
        logIn(mobile);
        // A login preference of 1 marks a login that is waiting for its OTP; OtpFlowTest expects 2
        // once the OTP is accepted.
        assertEquals(1, dataManager().getPreferenceLogin());
        assertFalse(dataManager().getAccessToken().trim().isEmpty());
        // The token kept by the data manager and the static copy in AppConstants must agree once
        // the login is pending.
        assertEquals(dataManager().getAccessToken(), AppConstants.TOKEN);
        assertEquals(mobile, dataManager().getMobileNo());
        // A non-null OTP recorded by the test server for this number shows that the login request
        // really sent one.
        assertNotNull(server.lastOtp(mobile));
    }

    @Test
    public void refusedNumbersShowTheirMessageAndLeaveNoLogin() {
        openLogin();
        String unknown = newMobile();
        type(R.id.ed_contact_no, unknown);
        // An unknown number passes the local checks and is refused by the server, so this waits
        // for the reply; the empty and malformed cases below are refused before anything is sent,
        // and toastOf only idles the looper.
        assertEquals("Mobile no " + unknown + " is not registered, please register first",
                toastAfterReply(() -> click(R.id.btnLogin)));
        type(R.id.ed_contact_no, "");
        assertEquals("Mobile no can not be empty!", toastOf(() -> click(R.id.btnLogin)));
        // Ten digits split by a space are refused as invalid, so the check does not strip spaces.
        type(R.id.ed_contact_no, "98765 4321");
        assertEquals("Mobile no is invalid!", toastOf(() -> click(R.id.btnLogin)));

        assertTrue(shown() instanceof LoginFragment);
        assertEquals(0, dataManager().getPreferenceLogin());
        assertEquals("", AppConstants.TOKEN);
    }

    @Test
    public void loginAndRegisterWaitForCameraAndStoragePermissions() {
        // Denying CAMERA alone is enough for the screen to ask for both CAMERA and
        // WRITE_EXTERNAL_STORAGE and to disable both actions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        openLogin();
        assertFalse(shown().requireView().findViewById(R.id.btnLogin).isEnabled());
        assertFalse(shown().requireView().findViewById(R.id.lblRegister).isEnabled());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);

        // the user allows both in the system's permission dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The result is delivered straight to the activity, as the system would after its dialog;
        // the shadow grant above must come first.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Idling runs the work the result posted to the main thread, so the enabled state is read
        // only after it has been updated.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().requireView().findViewById(R.id.btnLogin).isEnabled());
        assertTrue(shown().requireView().findViewById(R.id.lblRegister).isEnabled());
    }

    @Test
    public void permissionsGrantedInSettingsEnableLoginOnReturn() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        openLogin();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One denial (CAMERA) with storage granted is enough to keep the actions disabled and
        // bring up the snackbar used below.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // the snackbar's ENABLE opens the app's settings for a result, in this task: one started in
        // a new task would report its result at once
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // Masking the flags with FLAG_ACTIVITY_NEW_TASK gives 0 only when that flag is not set.
        assertEquals(0, settings.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // the user allows the camera there and comes back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The settings screen comes back with RESULT_CANCELED, so the screen must re-check its
        // permissions whatever the result code is.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().requireView().findViewById(R.id.btnLogin).isEnabled());
        assertTrue(shown().requireView().findViewById(R.id.lblRegister).isEnabled());
    }
}
