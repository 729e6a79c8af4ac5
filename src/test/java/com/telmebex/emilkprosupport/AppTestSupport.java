package com.telmebex.emilkprosupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.rx2androidnetworking.Rx2AndroidNetworking;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.MachineData;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.data.network.model.MyResponse;
import com.telmebex.emilkprosupport.utils.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vendorstub.VendorServer;

/**
 * Runs each test against the vendor's server stand-in in this JVM, reached through the JVM's proxy
 * setting as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static VendorServer server;
    private static final AtomicInteger NEXT_MOBILE = new AtomicInteger();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = VendorServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    @Before
    public void resetApp() {
        AppConstants.TOKEN = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ButterKnife's click listeners stay off until the main looper runs the task a click posts, and
     * that flag is JVM-wide: run what is left, so that no click is muted in the next test.
     */
    @After
    public void flushMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A mobile number no other test has used against the shared server. */
    protected static String newMobile() {
        return String.format("98%08d", NEXT_MOBILE.incrementAndGet());
    }

    protected static DataManager dataManager() {
        return CustomerApp.getInstance().getComponent().getDataManager();
    }

    /** Runs the main looper until the condition holds, giving the background requests time. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Once no request is on the way, sends the app's next requests to the given port instead. */
    protected static void connectThrough(int port) {
        OkHttpClient client = Rx2AndroidNetworking.getOkHttpClient();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0
                && client.connectionPool().connectionCount() == client.connectionPool().idleConnectionCount());
        client.connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Registers a customer with one machine per {code, serial} pair through the app's data layer. */
    protected static String register(String[]... machines) throws IOException {
        String mobile = newMobile();
        ArrayList<MachineData> machineData = new ArrayList<>();
        ArrayList<File> photos = new ArrayList<>();
        for (String[] machine : machines) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), machine[1] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            machineData.add(new MachineData(machine[0], machine[0], machine[1], photo.getAbsolutePath()));
            photos.add(photo);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("contactPersonNo", mobile);
        params.put("contactPerson", "Ravi Patel");
        params.put("vlccCode", "VC-" + mobile.substring(6));
        params.put("vlccName", "Sunrise Dairy");
        params.put("bmcCode", "BMC7");
        params.put("orgMasterCode", "Amul");
        params.put("deviceId", "test-device");
        params.put("machineDetails", machineData);
        assertSuccess(dataManager().doPostMultiRequest(new MyRequest(params), "app-activation/register", photos).blockingGet());
        return mobile;
    }

    /**
     * Registers a customer as above, logs in and verifies the OTP through the app's own data layer,
     * and stores the session as OtpPresenterImpl does.
     */
    protected static String registerAndSignIn(String[]... machines) throws IOException {
        String mobile = register(machines);
        DataManager dataManager = dataManager();

        Map<String, Object> login = new HashMap<>();
        login.put("mobileNo", mobile);
        MyResponse pending = assertSuccess(dataManager.doPostRequest(new MyRequest(login), "app-activation/login").blockingGet());
        AppConstants.TOKEN = pending.getData().get("token").toString();

        Map<String, Object> otp = new HashMap<>();
        otp.put("otpCode", server.lastOtp(mobile));
        MyResponse session = assertSuccess(dataManager.doPostRequest(new MyRequest(otp), "app-activation/verification").blockingGet());
        AppConstants.TOKEN = session.getData().get("token").toString();
        dataManager.setAccessToken(AppConstants.TOKEN);
        dataManager.setMobileNo(mobile);
        dataManager.setPreferenceLogin(2);
        return mobile;
    }

    private static MyResponse assertSuccess(MyResponse response) {
        if (!"success".equals(response.getStatus())) {
            throw new AssertionError("server said " + response.getData());
        }
        return response;
    }
}
