/*
 * Checks that picking a language from Account restarts the app in that language. restartIn walks
 * Account, the language list and the splash restart, and returns the new MainActivity. The test
 * switches to Hindi and back to English, reading the toolbar and bottom-menu titles each time.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The language chosen in Account restarts the app in that language. */
public class ChangeLanguageTest extends ScreenSupport {

    @Test
    public void hindiRestartsTheAppInHindiAndEnglishBringsItBack() throws Exception {
        // The default Locale and the stored language are process-wide, so the finally block puts
        // both back for the tests that follow.
        Locale before = Locale.getDefault();
        try {
            registerAndSignIn(machine("DPU"));
            MainActivity hindi = restartIn(startMain(), "Change Language", "Hindi");
            assertEquals("होम", title(hindi));
            assertEquals("खाता", menuTitle(hindi, R.id.navigation_account));

            // The app now runs in Hindi, so the language screen's title is looked for in Hindi.
            MainActivity english = restartIn(hindi, "भाषा बदलें", "English");
            assertEquals("Home", title(english));
            assertEquals("Account", menuTitle(english, R.id.navigation_account));
        } finally {
            SharedPrefUtil.setLanguage(RuntimeEnvironment.getApplication(), "en");
            LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "en");
            Locale.setDefault(before);
        }
    }

    /** Account -> change language -> the language; follows the restart to the main screen. */
    private static MainActivity restartIn(MainActivity main, String screenTitle, String language) {
        homeList(main, 1);
        click(showAccount(main).findViewById(R.id.btn_change_language));
        RecyclerView languages = waitForScreen(main, ChangeLanguageFragment.class).getView().findViewById(R.id.rv_change_language);
        assertEquals(screenTitle, title(main));
        // Every row whose label matches is tapped. With no match nothing is tapped, no restart
        // intent is started and the check below fails.
        for (View row : rows(languages)) {
            if (text(row, R.id.tv_language).equals(language)) {
                click(row);
            }
        }
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Choosing a language finishes Main and starts Splash, which is built here from that same
        // intent.
        assertTrue(main.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // After three simulated seconds a signed-in splash starts Main, and that activity is the
        // one returned.
        idleFor(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static String menuTitle(MainActivity main, int item) {
        return ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu().findItem(item).getTitle().toString();
    }
}
