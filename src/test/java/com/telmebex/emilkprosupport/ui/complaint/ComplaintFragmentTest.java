/*
 * Checks the Complaint tab's list, where each status group starts with a header row.
 * showComplaints waits for Home's devices, opens the tab and returns the rows once the expected
 * count has arrived, headers included.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.ui.ScreenSupport;
import com.telmebex.emilkprosupport.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;

/** The customer's complaints, grouped under status headers. */
public class ComplaintFragmentTest extends ScreenSupport {

    @Test
    public void listsAComplaintUnderItsStatus() throws Exception {
        String[] dpu = machine("DPU");
        registerAndSignIn(dpu);
        raiseComplaint(dpu, "203");
        // One device with one complaint gives two rows: the PENDING header, then the complaint.
        List<View> rows = showComplaints(1, 2);
        assertEquals("PENDING", text(rows.get(0), R.id.tv_status));
        assertEquals("DPU", text(rows.get(1), R.id.tv_device_name));
        assertEquals(dpu[1], text(rows.get(1), R.id.tv_serial_no));
        assertEquals("Display blank", text(rows.get(1), R.id.tv_complaint));
    }

    @Test
    public void complaintsOfTwoStatusesGetOneHeaderEach() throws Exception {
        String[] dpu = machine("DPU");
        String[] fus = machine("FUS");
        String[] ma = machine("MA");
        registerAndSignIn(dpu, fus, ma);
        // The first complaint is resolved on the server, so it moves under a RESOLVED header after
        // the pending ones.
        server.resolveComplaint(raiseComplaint(dpu, "201"), "Suresh Kumar");
        raiseComplaint(fus, "802");
        raiseComplaint(ma, "102");
        // Three complaints in two statuses give five rows, two headers plus three complaints.
        List<View> rows = showComplaints(3, 5);
        assertEquals("PENDING", text(rows.get(0), R.id.tv_status));
        assertEquals("Does not power on", text(rows.get(1), R.id.tv_complaint));
        assertEquals("Touch not working", text(rows.get(2), R.id.tv_complaint));
        assertEquals("RESOLVED", text(rows.get(3), R.id.tv_status));
        assertEquals("Printer not printing", text(rows.get(4), R.id.tv_complaint));
    }

    /** Opens the Complaint tab once Home has listed its devices; returns the rows once all are in. */
    private static List<View> showComplaints(int devices, int rows) {
        MainActivity activity = startMain();
        homeList(activity, devices);
        RecyclerView list = showTab(activity, R.id.navigation_complaint, ComplaintFragment.class)
                .getView().findViewById(R.id.rv_complaint);
        // Rows arrive only after the tab's request returns, so the count is awaited before the
        // rows are read.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return rows(list);
    }
}
