package com.telmebex.emilkprosupport.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmebex.emilkprosupport.AppTestSupport;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.data.network.model.MyResponse;
import com.telmebex.emilkprosupport.ui.account.AccountFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: the signed-in main screen, its tabs, list rows and shown dialogs. */
public abstract class ScreenSupport extends AppTestSupport {

    private static final AtomicInteger SERIALS = new AtomicInteger();

    /** A machine {code, serial} whose serial no other registration in this JVM uses. */
    protected static String[] machine(String code) {
        return new String[]{code, code + "-" + SERIALS.incrementAndGet() + (System.nanoTime() % 100000)};
    }

    /**
     * Clicks and runs what the click posted: ButterKnife's @OnClick listeners ignore every click
     * until the main looper has run the re-enabling task their first click posts.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Signs in a customer with one DPU, starts the main screen and waits until Home lists it. */
    protected static MainActivity signedInMain() throws IOException {
        registerAndSignIn(machine("DPU"));
        MainActivity activity = startMain();
        homeList(activity, 1);
        return activity;
    }

    /** Selects a bottom navigation tab and waits until its screen is in view. */
    protected static <F extends Fragment> F showTab(MainActivity activity, int itemId, Class<F> screen) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        return waitForScreen(activity, screen);
    }

    protected static <F extends Fragment> F waitForScreen(MainActivity activity, Class<F> screen) {
        waitFor(() -> screen.isInstance(current(activity)) && current(activity).getView() != null);
        return screen.cast(current(activity));
    }

    /** Waits until Home lists this many devices; returns its list. */
    protected static RecyclerView homeList(MainActivity activity, int devices) {
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_devices);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == devices;
        });
        return activity.findViewById(R.id.rv_devices);
    }

    /** Opens the Account tab and waits until its details have arrived; returns its view. */
    protected static View showAccount(MainActivity activity) {
        showTab(activity, R.id.navigation_account, AccountFragment.class);
        return accountLoaded(activity);
    }

    /** Waits until the Account screen is in view with its details; returns its view. */
    protected static View accountLoaded(MainActivity activity) {
        View account = waitForScreen(activity, AccountFragment.class).getView();
        waitFor(() -> !text(account, R.id.tvMobileNumber).isEmpty());
        return account;
    }

    protected static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    protected static String title(MainActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** The list's rows after a measure and layout pass. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The dialog last shown, if it is still showing and holds a view with this id. */
    protected static Dialog showingDialogWith(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
    }

    /** Raises a complaint through the app's data layer, as the Home dialog does; returns its id. */
    protected static String raiseComplaint(String[] machine, String problemTypeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", machine[0]);
        map.put("serialNo", machine[1]);
        map.put("remarks", "stopped working");
        map.put("complaintSubType", problemTypeId);
        map.put("physicalDamage", 0);
        map.put("tableName", "tbl_mobile_complaint");
        MyResponse response = dataManager().doPostRequest(new MyRequest(map), "request-master/save-json").blockingGet();
        assertEquals(String.valueOf(response.getData()), "success", response.getStatus());
        return response.getData().get("id").toString();
    }

    /** Ends the stored session on the server, as a logout from another phone would. */
    protected static void endSessionOnServer() {
        MyResponse response = dataManager().doPostRequest(new MyRequest(new HashMap<>()), "app-activation/logout").blockingGet();
        assertEquals("success", response.getStatus());
    }
}
