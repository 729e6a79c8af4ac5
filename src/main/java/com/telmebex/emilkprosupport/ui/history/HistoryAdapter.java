/*
 * Turns a list of complaint history entries into rows of a RecyclerView. The adapter keeps the
 * caller's list by reference and never copies it, so the owner changes that list and then notifies
 * the adapter. Each row is one DeviceViewHolder, bound from the entry at its position. Blank
 * fields appear as "N/A", and the status text is green when resolved and orange otherwise.
 */
package com.telmebex.emilkprosupport.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseViewHolder;
import com.telmebex.emilkprosupport.data.model.ComplaintHistory;
import com.google.android.gms.common.util.Strings;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Shared with the owner. It may be null, which getItemCount treats as zero rows.
     */
    private List<ComplaintHistory> complaintHistoryList;

    public HistoryAdapter(List<ComplaintHistory> complaintHistoryList) {
        this.complaintHistoryList = complaintHistoryList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // still passed so that the row's layout parameters come from it.
        return new HistoryAdapter.DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_history, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is delegated to the holder, which reads the entry for this position from
        // complaintHistoryList.
        holder.onBind(position);
    }


    @Override
    public int getItemCount() {
        return complaintHistoryList != null ? complaintHistoryList.size() : 0;
    }

    public class DeviceViewHolder extends BaseViewHolder {

        @BindView(R.id.txtComplaintResolveDate)
        TextView txtComplaintResolveDate;
        @BindView(R.id.txtComplaintCreatedDate)
        TextView txtComplaintCreatedDate;
        @BindView(R.id.txtComplaintResolveStatus)
        TextView txtComplaintResolveStatus;
        @BindView(R.id.txtComplaintRemark)
        TextView txtComplaintRemark;
        @BindView(R.id.txtComplaintResolveBy)
        TextView txtComplaintResolveBy;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields inside its own row view, not inside the activity.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final ComplaintHistory complaint = complaintHistoryList.get(position);
            // A null entry skips every update, so the row keeps the texts it showed before.
            if (complaint != null) {
                // isEmptyOrWhitespace treats null, "" and all-space values alike; for example "  "
                // is shown as "N/A".
                if (Strings.isEmptyOrWhitespace(complaint.getComplaintResolveDate()))
                    txtComplaintResolveDate.setText("N/A");
                else
                    txtComplaintResolveDate.setText(complaint.getComplaintResolveDate());

                if (Strings.isEmptyOrWhitespace(complaint.getComplaintCreatedDate()))
                    txtComplaintCreatedDate.setText("N/A");
                else
                    txtComplaintCreatedDate.setText(complaint.getComplaintCreatedDate());


                // The resolve_by label always comes first, followed by the name or by "N/A" when
                // no one is recorded.
                if (Strings.isEmptyOrWhitespace(complaint.getComplaintResolveBy()))
                    txtComplaintResolveBy.setText(String.format("%s%s", CustomerApp.getInstance().getString(R.string.resolve_by), "N/A"));
                else
                    txtComplaintResolveBy.setText(String.format("%s%s", CustomerApp.getInstance().getString(R.string.resolve_by), complaint.getComplaintResolveBy()));

                if (Strings.isEmptyOrWhitespace(complaint.getComplaintRemarks()))
                    txtComplaintRemark.setText("N/A");
                else
                    txtComplaintRemark.setText(complaint.getComplaintRemarks());

                // The match ignores case, so "Resolved" and "RESOLVED" both turn green. Any other
                // status, including an empty or missing one, is orange.
                if ("resolved".equalsIgnoreCase(complaint.getComplaintStatus()))
                    txtComplaintResolveStatus.setTextColor(ContextCompat.getColor(CustomerApp.getInstance(), R.color.colorGreen));
                else
                    txtComplaintResolveStatus.setTextColor(ContextCompat.getColor(CustomerApp.getInstance(), R.color.colorOrange));

                txtComplaintResolveStatus.setText(complaint.getComplaintStatus());

            }
        }
    }
}
