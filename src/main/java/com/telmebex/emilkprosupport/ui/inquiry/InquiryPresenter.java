/*
 * Contract the inquiry fragment drives, made of a call to load device types once the view is ready
 * and a call to submit an inquiry.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface InquiryPresenter<V extends InquiryView> extends MvpPresenter<V> {
    void onViewPrepared();

    /**
     * deviceType is the already converted spinner key; quantity and message are the raw field
     * text.
     */
    void onSubmitClick(int deviceType, String quantity, String message);

}
