/*
 * Callbacks InquiryPresenterImpl uses to report results back to the inquiry screen.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import com.telmebex.emilkprosupport.base.MvpView;
import com.telmebex.emilkprosupport.data.model.DeviceList;

import java.util.List;

public interface InquiryView extends MvpView {

    void onInquiryDone(boolean isDone);

    /**
     * Receives null on any failure and a list, which may be empty, on success.
     */
    void onDeviceTypeFetched(List<DeviceList> deviceTypes);
}
