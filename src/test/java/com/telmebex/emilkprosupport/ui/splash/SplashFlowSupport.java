package com.telmebex.emilkprosupport.ui.splash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.telmebex.emilkprosupport.AppTestSupport;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Drives the screens SplashActivity hosts (register, login, OTP) the way a user does. */
public abstract class SplashFlowSupport extends AppTestSupport {

    protected ActivityController<SplashActivity> controller;
    protected SplashActivity activity;

    /**
     * FileProvider caches its roots in a static map for the process, while Robolectric gives each
     * test its own data folder: forget the roots of the test before.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        Map<?, ?> roots = (Map<?, ?>) cache.get(null);
        synchronized (roots) {
            roots.clear();
        }
    }

    /** Starts the app at its launcher and lets the splash delay pass. */
    protected SplashActivity launch() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
        idleFor(3000);
        return activity;
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitFor(() -> type.isInstance(shown()) && shown().getView() != null);
        return type.cast(shown());
    }

    protected void type(int id, String text) {
        ((EditText) shown().requireView().findViewById(id)).setText(text);
    }

    protected String textOf(int id) {
        return ((EditText) shown().requireView().findViewById(id)).getText().toString();
    }

    protected void click(int id) {
        shown().requireView().findViewById(id).performClick();
    }

    /** The toast the action shows at once (no server reply involved), or null for none. */
    protected static String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The toast shown once the server has answered the action. */
    protected static String toastAfterReply(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** Registers a customer with one Thermal Printer through the app's data layer, without logging in. */
    protected static String registerOnly() throws IOException {
        return register(new String[]{"PRN", "PR-" + System.nanoTime()});
    }

    /** From a first start: Register screen -> "Login" link -> the Login screen. */
    protected LoginFragment openLogin() {
        launch();
        waitForScreen(RegisterFragment.class);
        click(R.id.lblLogin);
        return waitForScreen(LoginFragment.class);
    }

    /** Logs in through the Login screen and waits for the OTP screen. */
    protected OtpFragment logIn(String mobile) {
        openLogin();
        type(R.id.ed_contact_no, mobile);
        click(R.id.btnLogin);
        return waitForScreen(OtpFragment.class);
    }
}
