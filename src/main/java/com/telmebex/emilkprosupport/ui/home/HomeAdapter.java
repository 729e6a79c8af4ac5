/*
 * Feeds a list of devices into a RecyclerView, one row per device, and turns each device's values
 * into text, visibility and colour choices. The adapter keeps one list object for its whole life:
 * setDeviceList copies entries into it, and every holder reads from that list by position when
 * bound. Tapping the complaint button hands the device to the Callback given at construction,
 * while tapping the row itself starts the history screen with the device attached as an extra.
 */
package com.telmebex.emilkprosupport.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.widget.ANImageView;
import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseViewHolder;
import com.telmebex.emilkprosupport.data.model.Device;
import com.telmebex.emilkprosupport.ui.history.HistoryActivity;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Read by getItemCount and by each holder's onBind; null gives zero rows, but setDeviceList
     * needs it non-null.
     */
    private List<Device> deviceList;

    private Callback callback;

    public HomeAdapter(List<Device> deviceList, Callback callback) {
        this.deviceList = deviceList;
        this.callback = callback;
    }

    /**
     * Clears then refills the existing list so holders keep reading the same object; passing in
     * this very list would leave it empty, since it is cleared before being copied.
     */
    public void setDeviceList(List<Device> deviceList) {
        this.deviceList.clear();
        this.deviceList.addAll(deviceList);
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout whatever the viewType; attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_device, parent, false));

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder looks up its own device from the position, so binding needs nothing else from
        // here.
        holder.onBind(position);

    }

    @Override
    public int getItemCount() {
        return deviceList != null ? deviceList.size() : 0;
    }


    public interface Callback {
        void onComplaintButtonClick(Device device);
    }

    public class DeviceViewHolder extends BaseViewHolder {


        @BindView(R.id.img_device)
        ANImageView imgDevice;

        @BindView(R.id.tv_warranty)
        TextView tvWarranty;

        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;

        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;

        @BindView(R.id.tv_installation_date)
        TextView tvInstallationDate;

        @BindView(R.id.btn_complaint)
        TextView btnComplaint;

        @BindView(R.id.tv_install_count)
        TextView tvInstallCount;

        @BindView(R.id.tv_complaint_date)
        TextView tvComplaintDate;

        @BindView(R.id.tv_assign_by)
        TextView tvAssignBy;

        @BindView(R.id.tv_complaint_count)
        TextView tvComplaintCount;

        @BindView(R.id.txt_complaint_verify)
        TextView tvComplaintVerify;

        @BindView(R.id.ivVerify)
        ImageView ivVerify;

        @BindView(R.id.clMain)
        ConstraintLayout clMain;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Device device = deviceList.get(position);

            if (device != null) {

                tvDeviceName.setText(device.getProductName());

                tvSerialNo.setText(String.format("Serial: %s", device.getSerialNo()));

                tvInstallationDate.setText(String.format("Inst. Date: %s", device.getInstallationDate()));

                // For a count of 3 these lines read 3 Installed and 3 Complaint; %d throws unless
                // the getter returns an integer type.
                tvInstallCount.setText(String.format("%d Installed", device.getInstalledCount()));

                tvComplaintCount.setText(String.format("%d Complaint", device.getComplaintCount()));

                // Holders are recycled, so the count is shown again for a device with complaints.
                if (device.getComplaintCount() == 0) {
                    tvComplaintCount.setVisibility(View.GONE);
                } else {
                    tvComplaintCount.setVisibility(View.VISIBLE);
                }


                if (device.getImagePath() != null) {

                    imgDevice.setDefaultImageResId(R.drawable.ic_default);
                    imgDevice.setErrorImageResId(R.drawable.ic_default);
                    imgDevice.setImageUrl(device.getImagePath());
                    tvComplaintCount.setVisibility(View.VISIBLE);
                }

                // Only the value 1 counts as under warranty; any other value shows the no-warranty
                // text.
                if (device.getIsWarranty() == 1) {
                    tvWarranty.setText(CustomerApp.getInstance().getString(R.string.under_warranty));
                } else {
                    tvWarranty.setText(CustomerApp.getInstance().getString(R.string.no_warranty));
                }

                // Date and resolver show only when neither equals the localized not-available
                // text; otherwise both are blanked so a recycled row keeps nothing from its
                // previous device.
                String notAvailable = CustomerApp.getInstance().getString(R.string.txt_na);
                if (!device.getComplaintDate().equals(notAvailable) && !device.getComplaintResolveBy().equals(notAvailable)) {
                    tvComplaintDate.setText(device.getComplaintDate());
                    tvAssignBy.setText(device.getComplaintResolveBy());
                } else {
                    tvComplaintDate.setText("");
                    tvAssignBy.setText("");
                }


                //For Complaint Allow
                if (device.getIsAllowComplaint() == 0) {
                    // Only a value of 0 hides the button; any other value shows it.
                    btnComplaint.setVisibility(View.GONE);
                } else {
                    btnComplaint.setVisibility(View.VISIBLE);
                }

                //For Complaint Verify
                if (device.getVerifyStatus().equalsIgnoreCase("verify")) {
                    // The match ignores case, so Verify or VERIFY also gets the verified icon and
                    // colour; the raw status text is shown either way.
                    ivVerify.setImageResource(R.drawable.ic_verify);
                    tvComplaintVerify.setTextColor(ContextCompat.getColor(CustomerApp.getInstance(),R.color.colorVerify));
                } else {
                    ivVerify.setImageResource(R.drawable.ic_unverify);
                    tvComplaintVerify.setTextColor(ContextCompat.getColor(CustomerApp.getInstance(),R.color.colorUnVerify));
                }

                tvComplaintVerify.setText(device.getVerifyStatus());

                // The lambda captures the device of this bind, so after recycling a click reports
                // the device bound last.
                btnComplaint.setOnClickListener(view -> callback.onComplaintButtonClick(device));


                clMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK
                        // because it is not an activity; putExtra needs Device to be Parcelable or
                        // Serializable.
                        Intent intent = new Intent(CustomerApp.getInstance().getApplicationContext(), HistoryActivity.class);
                        intent.putExtra("Device", device);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        CustomerApp.getInstance().getApplicationContext().startActivity(intent);
                    }
                });

            }
        }

        /**
         * Left empty, so any reset a row needs happens in onBind.
         */
        @Override
        protected void clear() {

        }
    }
}
