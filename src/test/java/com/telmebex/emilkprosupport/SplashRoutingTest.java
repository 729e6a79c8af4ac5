/*
 * Starts SplashActivity under Robolectric, moves the main looper clock ahead 3000 ms, then checks
 * which screen follows for each stored login state. No state leads to registration, state 1 with a
 * token to OTP, and state 2 with a token to MainActivity. A token of a single space sends both
 * states back to registration. Closing or backgrounding the splash before the delay ends must
 * throw nothing.
 */
package com.telmebex.emilkprosupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The splash screen routes by the stored login state once its delay has passed. */
public class SplashRoutingTest extends AppTestSupport {

    private SplashActivity launchAfterDelay() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No fragment is shown right after setup, which shows that the route waits for the delay.
        assertNull(shownFragment(activity));
        idleFor(3000);
        return activity;
    }

    private static Fragment shownFragment(SplashActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void firstStartShowsRegistration() {
        assertTrue(shownFragment(launchAfterDelay()) instanceof RegisterFragment);
    }

    @Test
    public void eachLoginStateLeadsToItsScreen() {
        dataManager().setPreferenceLogin(1);
        dataManager().setAccessToken("pending-token");
        assertTrue(shownFragment(launchAfterDelay()) instanceof OtpFragment);
        // The OTP route also copies the stored token into AppConstants.TOKEN.
        assertEquals("pending-token", com.telmebex.emilkprosupport.utils.AppConstants.TOKEN);

        dataManager().setPreferenceLogin(2);
        dataManager().setAccessToken("session-token");
        SplashActivity splash = launchAfterDelay();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash has called finish after starting the main screen.
        assertTrue(splash.isFinishing());

        // a state without a token starts over at registration
        dataManager().setAccessToken(" ");
        // A token of one space counts as missing, so even state 2 leads to registration.
        assertTrue(shownFragment(launchAfterDelay()) instanceof RegisterFragment);
        // With the blank token still stored, state 1 also falls back to registration.
        dataManager().setPreferenceLogin(1);
        assertTrue(shownFragment(launchAfterDelay()) instanceof RegisterFragment);
    }

    @Test
    public void leavingTheSplashBeforeItsDelayCrashesNothing() {
        // closed: the delay ends with no screen left to route
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        // Passes only if the delayed callback runs without failing against the destroyed activity.
        idleFor(3000);

        // sent to the background: the route is taken there and shown on return
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Saving state before stop follows the real background sequence. A plain fragment commit
        // would throw after this point.
        splash.pause().saveInstanceState(new Bundle()).stop();
        idleFor(3000);
        splash.restart().resume();
        // The fragment committed while stopped is in the container once the activity resumes.
        assertTrue(shownFragment(splash.get()) instanceof RegisterFragment);
    }
}
