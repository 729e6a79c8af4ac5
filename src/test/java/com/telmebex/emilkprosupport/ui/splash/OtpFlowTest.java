/*
 * Checks the OTP screen that SplashFlowSupport.logIn reaches. The right code finishes
 * SplashActivity and starts MainActivity. It also raises the login preference from 1 to 2 and
 * replaces the pending token with a session token that the server accepts, and the next launch
 * goes straight to MainActivity. An empty or wrong code leaves the screen, the preference and the
 * pending token unchanged. The right code still works after a wrong one.
 */
package com.telmebex.emilkprosupport.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.utils.AppConstants;

import java.util.HashMap;

import org.junit.Test;

/** Verifying the OTP sent after login. */
public class OtpFlowTest extends SplashFlowSupport {

    @Test
    public void rightOtpOpensTheMainScreenAndIsRemembered() throws Exception {
        String mobile = registerOnly();
        logIn(mobile);
        // Kept so the test can show that a successful OTP replaces this token rather than reusing
        // it.
        String pendingToken = dataManager().getAccessToken();
        type(R.id.edOtp, server.lastOtp(mobile));
        click(R.id.btnSubmit);
        // The OTP check answers asynchronously, so the test polls until SplashActivity is
        // finishing before it looks at what was started.
        waitFor(() -> activity.isFinishing());
        assertMainActivityStarted(activity);
        assertEquals(2, dataManager().getPreferenceLogin());
        assertNotEquals(pendingToken, dataManager().getAccessToken());
        assertEquals(dataManager().getAccessToken(), AppConstants.TOKEN);
        // the stored token is a working session
        assertEquals("success", dataManager().doPostRequest(new MyRequest(new HashMap<>()),
                "custom-service/user-details").blockingGet().getStatus());

        // the next start goes straight to the main screen
        assertMainActivityStarted(launch());
    }

    @Test
    public void emptyOrWrongOtpKeepsThePendingLogin() throws Exception {
        String mobile = registerOnly();
        logIn(mobile);
        String pendingToken = dataManager().getAccessToken();
        assertEquals("Enter OTP first", toastOf(() -> click(R.id.btnSubmit)));
        String otp = server.lastOtp(mobile);
        // Picks a code that can never match: 1234, unless the real OTP is 1234, in which case
        // 4321.
        type(R.id.edOtp, otp.equals("1234") ? "4321" : "1234");
        // A wrong OTP reaches the server, and its refusal shows the generic something_went_wrong
        // text instead of a specific message.
        assertEquals(string(R.string.something_went_wrong), toastAfterReply(() -> click(R.id.btnSubmit)));
        assertTrue(shown() instanceof OtpFragment);
        assertEquals(1, dataManager().getPreferenceLogin());
        assertEquals(pendingToken, AppConstants.TOKEN);

        // a wrong try does not spoil the pending login: the right OTP still gets in
        type(R.id.edOtp, otp);
        click(R.id.btnSubmit);
        waitFor(() -> activity.isFinishing());
        assertMainActivityStarted(activity);
    }

    private static void assertMainActivityStarted(SplashActivity splash) {
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // call uses up one start.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
