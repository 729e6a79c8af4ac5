package com.telmebex.emilkprosupport.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that is cleared before it shows the item at its new position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
