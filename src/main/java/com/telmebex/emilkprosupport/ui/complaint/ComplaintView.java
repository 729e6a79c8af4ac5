package com.telmebex.emilkprosupport.ui.complaint;

import com.telmebex.emilkprosupport.base.MvpView;
import com.telmebex.emilkprosupport.data.model.Complaint;

import java.util.List;

/**
 * MVP Interface for complaint fragment interface commodity functions.
 */

public interface ComplaintView extends MvpView {

    /**
     * To notify the complaint listed from the server after API call
     * @param complaintList
     */
    void onComplaintListFetched(List<Complaint> complaintList);
}
