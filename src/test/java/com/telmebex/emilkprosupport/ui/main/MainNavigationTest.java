/*
 * Checks MainActivity's bottom navigation, toolbar titles, the pushed FAQ page and Back. It also
 * checks that leaving screens before their replies arrive throws nothing. For that case slowLink
 * runs a local relay to the test server whose background threads hold each piece of a reply, and
 * connectThrough routes the app through it. switchNow then changes tabs at once without letting
 * the looper run, so every reply reaches a screen that is already gone.
 */
package com.telmebex.emilkprosupport.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.cms.CmsFragment;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintFragment;
import com.telmebex.emilkprosupport.ui.home.HomeFragment;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryFragment;
import com.telmebex.emilkprosupport.ui.installation.InstallationFragment;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The bottom navigation, the toolbar title, a pushed screen and Back. */
public class MainNavigationTest extends ScreenSupport {

    @Test
    public void tabsSetTheTitleAndBackLeavesAPushedScreen() throws Exception {
        MainActivity activity = signedInMain();
        assertEquals("Home", title(activity));

        showTab(activity, R.id.navigation_complaint, ComplaintFragment.class);
        assertEquals("Complaints", title(activity));
        View installation = showTab(activity, R.id.navigation_installation, InstallationFragment.class).getView();
        // Each tab's load is awaited before moving on, so its reply does not land on a later
        // screen.
        waitFor(() -> installation.findViewById(R.id.btn_installation_request).getVisibility() == View.VISIBLE);
        assertEquals("Installations", title(activity));
        View inquiry = showTab(activity, R.id.navigation_inquiry, InquiryFragment.class).getView();
        waitFor(() -> ((Spinner) inquiry.findViewById(R.id.sp_device)).getAdapter() != null);
        assertEquals("Inquiry", title(activity));
        View firstAccount = showAccount(activity);
        assertEquals("Account", title(activity));
        click(firstAccount.findViewById(R.id.btn_faq));
        waitForScreen(activity, CmsFragment.class);
        assertEquals("FAQ", title(activity));

        // Back from the pushed FAQ returns to Account, which is waited for before its title is
        // read.
        activity.getOnBackPressedDispatcher().onBackPressed();
        accountLoaded(activity);
        assertEquals("Account", title(activity));

        showTab(activity, R.id.navigation_home, HomeFragment.class);
        assertEquals("Home", title(activity));
        // Back on Home with nothing pushed finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTabLeavesAPushedScreenWithoutRebuildingTheOneBelow() throws Exception {
        MainActivity activity = signedInMain();
        click(showAccount(activity).findViewById(R.id.btn_faq));
        waitForScreen(activity, CmsFragment.class);

        showTab(activity, R.id.navigation_home, HomeFragment.class);
        homeList(activity, 1);
        // Selecting a tab while FAQ is pushed clears the back stack rather than stacking Home
        // above it.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Home", title(activity));
    }

    @Test
    public void leavingScreensBeforeTheirRepliesCrashesNothing() throws Exception {
        MainActivity activity = signedInMain();
        // The uncaught errors come from other threads, so a thread-safe list collects them.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Errors on any thread are recorded rather than ending the run, and they are checked once
        // the handler is restored.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        // every reply is held for a moment, so it is still on the way when its screen goes
        try (ServerSocket slowLink = slowLink(server.port(), 300)) {
            connectThrough(slowLink.getLocalPort());
            // Each screen goes before the looper runs again, so its reply can only land after it.
            switchNow(activity, R.id.navigation_installation);
            // The installation request is still pending, so its loading dialog is showing.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            switchNow(activity, R.id.navigation_home);
            switchNow(activity, R.id.navigation_complaint);
            switchNow(activity, R.id.navigation_account);
            current(activity).getView().findViewById(R.id.btn_faq).performClick();
            // The FAQ push also runs at once, without idling the looper.
            activity.getSupportFragmentManager().executePendingTransactions();
            // Replies pass in pieces of up to 8192 bytes, each held 300 ms, so one second lets a
            // reply of up to three pieces through.
            Thread.sleep(1000);
            // Idling the looper delivers the late replies to the screens already left.
            shadowOf(Looper.getMainLooper()).idle();
            // No screen that is gone has left its loading dialog showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            connectThrough(server.port());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            // The proxy port is set back to the test server directly, in case the body ended
            // before reconnecting.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        // Any error thrown by a late reply fails the test here.
        assertEquals(Collections.emptyList(), uncaught);

        activity.getOnBackPressedDispatcher().onBackPressed();
        accountLoaded(activity);
        showTab(activity, R.id.navigation_home, HomeFragment.class);
        // The activity still navigates and loads Home after the late replies.
        homeList(activity, 1);
    }

    /** A link to the server that passes on each piece of its replies only after the given time. */
    private static ServerSocket slowLink(int serverPort, long holdMillis) throws IOException {
        // Port 0 takes a free local port, and the app is then routed through that port.
        ServerSocket link = new ServerSocket(0);
        inBackground(() -> {
            // The loop ends when the link is closed, because accept then throws and inBackground
            // swallows the exception.
            while (true) {
                Socket app = link.accept();
                Socket vendor = new Socket("127.0.0.1", serverPort);
                // Requests pass straight through, and only replies are held.
                inBackground(() -> copy(app, vendor, 0));
                inBackground(() -> copy(vendor, app, holdMillis));
            }
        });
        return link;
    }

    private static void copy(Socket from, Socket to, long holdMillis) throws Exception {
        // Both sockets close when either direction ends, which also ends the copy running the
        // other way.
        try (Socket in = from; Socket out = to) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.getInputStream().read(buffer)) > 0; ) {
                Thread.sleep(holdMillis);
                out.getOutputStream().write(buffer, 0, n);
            }
        }
    }

    /**
     * Unlike Runnable, this lets the background lambdas throw checked exceptions.
     */
    private interface Work {
        void run() throws Exception;
    }

    /** Runs the work on its own thread; a closed socket just ends it. */
    private static void inBackground(Work work) {
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Exception ended) {
                // the link or one of its sockets was closed
            }
        });
        // Daemon threads do not keep the JVM running after the tests end.
        thread.setDaemon(true);
        thread.start();
    }

    private static void switchNow(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        // Running the transaction at once switches screens before the looper can deliver any
        // reply.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
