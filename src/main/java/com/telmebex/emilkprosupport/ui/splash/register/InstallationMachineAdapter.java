/*
 * Shows MachineData entries in a RecyclerView. Each row gives the machine name, the serial number,
 * an image decoded from a file path when one is set, and a delete button. Deleting removes the
 * entry from the caller's own list, since the adapter holds that list by reference, and then
 * redraws every row.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.data.model.MachineData;

import java.io.File;
import java.util.List;

public class InstallationMachineAdapter extends RecyclerView.Adapter<InstallationMachineAdapter.viewHolder> {
    List<MachineData> machineList;
    Context context;
    /**
     * Set in the constructor, but onCreateViewHolder inflates rows from the parent's context
     * instead.
     */
    LayoutInflater inflater;

    public InstallationMachineAdapter(List<MachineData> machineList, Context context) {
        this.machineList = machineList;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machines, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        MachineData machine = machineList.get(position);
        holder.tvMachineName.setText(machine.getMachineName());
        holder.tvSerialNumber.setText(machine.getMachineSerialNo());
        // The path is decoded every time the row is bound; a null path shows the default image, so
        // a recycled row keeps no earlier machine's photo.
        if(machine.getMachineImage()!=null){
            Bitmap bitmap = BitmapFactory.decodeFile(new File(machine.getMachineImage()).getAbsolutePath());
            holder.imageData.setImageBitmap(bitmap);
        } else {
            holder.imageData.setImageResource(R.drawable.ic_default);
        }

        // The listener removes by the position captured at bind time. notifyDataSetChanged then
        // rebinds every row, so each listener picks up its new position. For example, after
        // deleting index 0 of three entries, the former index 2 is rebound as index 1.
        holder.delete.setOnClickListener(view -> {
            machineList.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return machineList.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tvMachineName;
        TextView tvSerialNumber;
        ImageView delete,imageData;

        public viewHolder(View itemView) {
            super(itemView);
            tvMachineName = itemView.findViewById(R.id.tvMachineName);
            tvSerialNumber = itemView.findViewById(R.id.tvSerialNumber);
            delete = itemView.findViewById(R.id.imgDelete);
            imageData=itemView.findViewById(R.id.imageData);
        }
    }
}
