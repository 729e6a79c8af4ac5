/*
 * Declares the view callback through which a loaded list of complaint history entries is
 * delivered.
 */
package com.telmebex.emilkprosupport.ui.history;

import com.telmebex.emilkprosupport.base.MvpView;
import com.telmebex.emilkprosupport.data.model.ComplaintHistory;

import java.util.ArrayList;

public interface HistoryView extends MvpView {

    void loadHistoryDataSuccess(ArrayList<ComplaintHistory> complaintHistories);
}
