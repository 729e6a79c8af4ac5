/*
 * Drives the Account tab end to end against the test server through ScreenSupport's helpers. Each
 * test signs in a customer, opens Account from MainActivity, then checks what the screen shows or
 * what it starts. The logout test follows the confirmation through to a fresh SplashActivity. The
 * pages test checks which buttons load a page in CmsFragment and which hand a link to another app.
 */
package com.telmebex.emilkprosupport.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.cms.CmsFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account's details, logout, and the FAQ, help, terms and privacy pages. */
public class AccountFragmentTest extends ScreenSupport {

    @Test
    public void showsTheCustomersDetails() throws Exception {
        // The helper hands back the mobile number it signed in with, and the screen must show it
        // unchanged.
        String mobile = registerAndSignIn(machine("DPU"));
        View account = openAccount();
        assertEquals("Ravi Patel", text(account, R.id.tvContactPerson));
        assertEquals(mobile, text(account, R.id.tvMobileNumber));
        assertEquals("Village Milk Collection Support", text(account, R.id.tvProjectName));
        // The code is "VC-" plus the number from its seventh character on, so a ten-digit
        // 9812345678 gives VC-5678.
        assertEquals("VC-" + mobile.substring(6), text(account, R.id.tvVlccCode));
        assertEquals("Sunrise Dairy", text(account, R.id.tvVlccName));
    }

    @Test
    public void sessionEndedElsewhereShowsNoDetailsButTheStoredMobileNumber() throws Exception {
        String mobile = registerAndSignIn(machine("DPU"));
        // Ending the session before Main starts makes the profile request fail, so only values
        // stored on the device can appear.
        endSessionOnServer();
        MainActivity activity = startMain();
        View account = showTab(activity, R.id.navigation_account, AccountFragment.class).getView();
        // The fields fill in after the reply, so the test waits for the mobile number before
        // reading either field.
        waitFor(() -> !text(account, R.id.tvMobileNumber).isEmpty());
        assertEquals(mobile, text(account, R.id.tvMobileNumber));
        assertEquals("N/A", text(account, R.id.tvContactPerson));
    }

    @Test
    public void confirmedLogoutEndsTheSessionAndStartsOver() throws Exception {
        MainActivity activity = signedInMain();
        click(showAccount(activity).findViewById(R.id.btn_logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to log out?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        // The login flag dropping to 0 marks the logout as done, and the checks below read the
        // state it leaves behind.
        waitFor(() -> dataManager().getPreferenceLogin() == 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(dataManager().getAccessToken());
        // With the token gone, a device-list request made straight through the data manager comes
        // back with status error.
        assertEquals("error", dataManager().doPostDeviceList(new MyRequest(new HashMap<>()), "custom-service/device-list")
                .blockingGet().getStatus());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // Three simulated seconds let the splash screen move on, and a signed-out start lands on
        // registration.
        idleFor(3000);
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RegisterFragment);
    }

    @Test
    public void helpPagesOpenInsideAndLegalPagesOutside() throws Exception {
        MainActivity activity = signedInMain();
        click(showAccount(activity).findViewById(R.id.btn_faq));
        WebView page = waitForScreen(activity, CmsFragment.class).getView().findViewById(R.id.web_view);
        assertEquals("FAQ", title(activity));
        // FAQ and Help open inside the app in the same WebView screen, told apart only by the type
        // parameter.
        assertEquals("http://support.example:86/general/default/help-manual?type=FAQ", shadowOf(page).getLastLoadedUrl());

        // Back pops the page, and the Account screen is waited for again before its next button is
        // used.
        activity.getOnBackPressedDispatcher().onBackPressed();
        View account = accountLoaded(activity);
        click(account.findViewById(R.id.btn_help));
        page = waitForScreen(activity, CmsFragment.class).getView().findViewById(R.id.web_view);
        assertEquals("Help", title(activity));
        assertEquals("http://support.example:86/general/default/help-manual?type=Help", shadowOf(page).getLastLoadedUrl());

        activity.getOnBackPressedDispatcher().onBackPressed();
        account = accountLoaded(activity);
        click(account.findViewById(R.id.btn_terms_condition));
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // Terms and privacy leave the app as ACTION_VIEW intents, and their addresses are compared
        // as fixed strings.
        assertEquals("http://support.example:86/c2l0ZS9maW5hbC10ZXJtcw==", terms.getDataString());
        click(account.findViewById(R.id.btn_privacy_policy));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://support.example:86/c2l0ZS9maW5hbC1wcml2YWN5LXBvbGljeQ==", privacy.getDataString());
        // The external links push no screen, so Account is still the current fragment.
        assertTrue(current(activity) instanceof AccountFragment);
    }

    private static View openAccount() {
        MainActivity activity = startMain();
        // Home lists its one device before the tab switch, so the account screen opens on a Home
        // that has finished loading.
        homeList(activity, 1);
        View account = showAccount(activity);
        assertEquals("Account", title(activity));
        return account;
    }
}
