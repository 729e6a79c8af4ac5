/*
 * Shows installation records in a RecyclerView, one inflated item_installation_data row per
 * record. The adapter holds the list, and each row's holder reads its record from it by position
 * in onBind. The holder fills in the device name, then the serial number and dispatch date, each
 * prefixed with a localized label. New data replaces the held list's contents in place and then
 * redraws every row.
 */
package com.telmebex.emilkprosupport.ui.installation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseViewHolder;
import com.telmebex.emilkprosupport.data.model.InstallationData;

import java.util.List;

public class InstallationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<InstallationData> installationDataList;


    public InstallationAdapter(List<InstallationData> installationDataList) {
        this.installationDataList = installationDataList;
    }

    /**
     * Clears and refills the list given to the constructor instead of swapping it, so that
     * caller's list object changes; passing the adapter's own list here would empty it before the
     * copy.
     */
    public void setInstallationDataList(List<InstallationData> dataList) {
        installationDataList.clear();
        installationDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InstallationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_installation_data, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return installationDataList != null ? installationDataList.size() : 0;
    }

    public class InstallationViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.tv_dispatch_date)
        TextView tvDispatchDate;

        public InstallationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final InstallationData installationData = installationDataList.get(position);
            // A null entry skips all three setText calls, so the views keep whatever text they
            // last held.
            if (installationData != null) {
                tvDeviceName.setText(installationData.getProductName());
                tvSerialNo.setText(itemView.getContext().getString(R.string.serial_number) + installationData.getSerialNo());
                tvDispatchDate.setText(itemView.getContext().getString(R.string.dispatch_date) + installationData.getDispatchDate());
            }

        }

        @Override
        protected void clear() {

        }
    }

}
