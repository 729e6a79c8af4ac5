/*
 * Renders one flat list that mixes status header rows and complaint rows in a RecyclerView. For
 * each position, the Complaint's view type picks the layout and holder. Both holders are inner
 * classes, so they read the adapter's own complaintList when bound. setComplaintList refills that
 * same list in place and redraws every row.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseViewHolder;
import com.telmebex.emilkprosupport.data.model.Complaint;

import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The presenter writes these same constants onto each Complaint, so the values must stay in
     * step with it.
     */
    public static final int VIEW_TYPE_STATUS = 1;
    public static final int VIEW_TYPE_NORMAL = 2;
    /**
     * The constructor keeps the caller's list itself, not a copy, and later clears and refills it,
     * so that list must be modifiable.
     */
    private List<Complaint> complaintList;

    public ComplaintAdapter(List<Complaint> complaintList) {
        this.complaintList = complaintList;
    }

    /**
     * Replaces all rows at once and redraws the whole list, with no per-item change animations.
     */
    public void setComplaintList(List<Complaint> complaintList) {
        this.complaintList.clear();
        this.complaintList.addAll(complaintList);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_STATUS gets a complaint row.
        return viewType == VIEW_TYPE_STATUS ? new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false)) :
                new ComplaintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return complaintList != null ? complaintList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (complaintList != null) {
            Complaint complaint = complaintList.get(position);
            // A null item, or one with any other view type, is drawn as a normal complaint row.
            // For example, an item with view type 1 gets the status layout.
            if (complaint != null && complaint.getViewType() == VIEW_TYPE_STATUS) {
                return VIEW_TYPE_STATUS;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Header row showing a status name.
     */
    public class StatusViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;

        public StatusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads the enclosing adapter's list at bind time. A null item leaves whatever text
            // the recycled row already had.
            Complaint complaint = complaintList.get(position);
            if (complaint != null) {
                tvStatus.setText(complaint.getStatus());
            }
        }
    }

    /**
     * Row showing a complaint's product name, serial number, date and text.
     */
    public class ComplaintViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.tv_complaint_date)
        TextView tvComplaintDate;
        @BindView(R.id.tv_complaint)
        TextView tvComplaint;


        public ComplaintViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The same null handling as the status row: a null item keeps its previous texts.
            Complaint complaint = complaintList.get(position);
            if (complaint != null) {
                tvDeviceName.setText(complaint.getProductName());
                tvSerialNo.setText(complaint.getSerialNo());
                tvComplaintDate.setText(complaint.getComplaintDate());
                tvComplaint.setText(complaint.getComplaint());
            }
        }

    }


}
