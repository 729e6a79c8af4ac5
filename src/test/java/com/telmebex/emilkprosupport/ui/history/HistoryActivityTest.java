/*
 * Checks HistoryActivity, which shows one device's complaints. The first test reaches it by
 * tapping a Home row and following the started intent. The second starts it directly with a Device
 * fetched through the data manager and expects the empty-list text.
 */
package com.telmebex.emilkprosupport.ui.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.data.model.Device;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.main.MainActivity;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A device's complaint history, opened from its Home row. */
public class HistoryActivityTest extends ScreenSupport {

    @Test
    public void tappingADeviceShowsItsComplaints() throws Exception {
        String[] dpu = machine("DPU");
        registerAndSignIn(dpu);
        raiseComplaint(dpu, "202");
        MainActivity main = startMain();
        rows(homeList(main, 1)).get(0).findViewById(R.id.clMain).performClick();

        // Tapping the row starts HistoryActivity with the row's Device parcelled under the key
        // "Device".
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(dpu[1], ((Device) started.getParcelableExtra("Device")).getSerialNo());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, started).setup().get();
        assertEquals("Complaint History", history.getSupportActionBar().getTitle());
        assertEquals("Serial: " + dpu[1], text(history.findViewById(android.R.id.content), R.id.tv_serial_no));
        RecyclerView list = history.findViewById(R.id.rvComplaintHistory);
        // The complaint list loads after the activity is set up, so the test waits for its one
        // row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertEquals("Pending", text(row, R.id.txtComplaintResolveStatus));
        // A pending complaint has no resolver or date yet, and both show N/A.
        assertEquals("Resolved by: N/A", text(row, R.id.txtComplaintResolveBy));
        assertEquals("N/A", text(row, R.id.txtComplaintResolveDate));
        assertEquals("stopped working", text(row, R.id.txtComplaintRemark));
        assertEquals(View.GONE, history.findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void deviceWithoutComplaintsShowsNoData() throws Exception {
        registerAndSignIn(machine("FUS"));
        // The device is fetched synchronously, so HistoryActivity can be started without going
        // through Home.
        Device device = dataManager().doPostDeviceList(new MyRequest(new HashMap<>()), "custom-service/device-list")
                .blockingGet().getData().getDevice().get(0);
        // The intent is built by hand with the same extra key that a Home tap uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("Device", device);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        View noData = history.findViewById(R.id.txtNoData);
        // The no-data text appears only once the empty reply arrives, so its visibility is
        // awaited.
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No complaints for this device", text(history.findViewById(android.R.id.content), R.id.txtNoData));
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rvComplaintHistory)).getAdapter().getItemCount());
    }
}
