package com.telmebex.emilkprosupport.ui.complaint;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

/**
 * Presenter Interface between Complaint fragment and Presenter Implementation
 * MVp pattern based represents business logic layer
 * @param <V> generic class represent the View.
 */
@PerActivity
public interface ComplaintPresenter<V extends ComplaintView> extends MvpPresenter<V> {

    /**
     * Calling back when fragment get created
     */
    void onViewPrepared();

    /**
     * To load the complaint list from the server
     */
    void loadComplaint();
}
