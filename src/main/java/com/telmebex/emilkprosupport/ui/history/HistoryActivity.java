/*
 * Shows one device's details and its complaint history. onCreate applies the stored language,
 * inflates the layout, injects the presenter, binds the views and attaches itself. Only then does
 * setUp read the Device extra, fill the header and start the history request through the
 * presenter. The presenter answers through loadHistoryDataSuccess, which refills the list the
 * adapter already holds, so the adapter is built once and only told about changes.
 */
package com.telmebex.emilkprosupport.ui.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.widget.ANImageView;
import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseActivity;
import com.telmebex.emilkprosupport.data.model.ComplaintHistory;
import com.telmebex.emilkprosupport.data.model.Device;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryActivity extends BaseActivity implements HistoryView {

    @BindView(R.id.img_device)
    ANImageView imgDevice;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_serial_no)
    TextView tvSerialNo;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.rvComplaintHistory)
    RecyclerView rvComplaintHistory;
    @BindView(R.id.txt_complaint_verify)
    TextView tvComplaintVerify;
    @BindView(R.id.txtNoData)
    TextView txtNoData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set by the injected setter below, which must run before onAttach in onCreate uses this
     * field.
     */
    HistoryPresenter<HistoryView> presenter;
    /**
     * Shared by reference with historyAdapter. It is cleared and refilled in place, never
     * replaced.
     */
    ArrayList<ComplaintHistory> complaintHistories;
    HistoryAdapter historyAdapter;
    Device device;

    @Inject
    public void setPresenter(HistoryPresenterImpl<HistoryView> presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language before the layout is inflated; the same call is repeated in
        // onResume.
        LocaleHelper.setLocale(this.getApplicationContext(), SharedPrefUtil.getLanguage(this.getApplicationContext()));
        setContentView(R.layout.activity_complaint_history);
        // Injection must come before onAttach below, because without it presenter would still be
        // null.
        getActivityComponent().inject(this);
        // The bound views must exist before setUp writes to them; the returned unbinder is handed
        // to the base class.
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.complaint_history));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        // The Device extra supplies every header field and both keys of the history request.
        device = getIntent().getParcelableExtra("Device");
        tvSerialNo.setText(String.format("Serial: %s", device.getSerialNo()));
        tvInstallationDate.setText(String.format("Inst. Date: %s", device.getInstallationDate()));
        tvComplaintVerify.setText(device.getVerifyStatus());
        // "verify" in any letter case picks the verified colour; every other text gets the
        // unverified colour.
        if (device.getVerifyStatus().equalsIgnoreCase("verify")) {
            tvComplaintVerify.setTextColor(ContextCompat.getColor(CustomerApp.getInstance(), R.color.colorVerify));
        } else {
            tvComplaintVerify.setTextColor(ContextCompat.getColor(CustomerApp.getInstance(), R.color.colorUnVerify));
        }
        tvDeviceName.setText(device.getProductName());

        imgDevice.setDefaultImageResId(R.drawable.ic_default);
        imgDevice.setErrorImageResId(R.drawable.ic_default);
        // The default drawable shows while the image loads, and the same drawable replaces a
        // failed load.
        imgDevice.setImageUrl(device.getImagePath());
        complaintHistories = new ArrayList<>();
        historyAdapter = new HistoryAdapter(complaintHistories);
        rvComplaintHistory.setLayoutManager(new LinearLayoutManager(this));
        rvComplaintHistory.setItemAnimator(new DefaultItemAnimator());
        rvComplaintHistory.setAdapter(historyAdapter);
        // Issued only after the adapter is in place, because the reply is written into
        // complaintHistories and historyAdapter.
        presenter.loadComplaintHistory(device.getProductCode(), device.getSerialNo());
    }

    @Override
    public void loadHistoryDataSuccess(ArrayList<ComplaintHistory> dataList) {
        // Clearing first means a null or empty reply, such as the null sent on the error path,
        // leaves an empty list with the no-data label shown. Otherwise the label is hidden and the
        // rows are copied into the shared list.
        complaintHistories.clear();
        if (dataList != null && dataList.size() != 0) {
            txtNoData.setVisibility(View.GONE);
            complaintHistories.addAll(dataList);
        } else txtNoData.setVisibility(View.VISIBLE);
        if (historyAdapter != null)
            historyAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.setLocale(this.getApplicationContext(), SharedPrefUtil.getLanguage(this.getApplicationContext()));
    }
}
