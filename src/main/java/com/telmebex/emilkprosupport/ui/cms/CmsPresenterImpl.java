package com.telmebex.emilkprosupport.ui.cms;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Concrete class of the Cms Presenter
 * @param <V>
 */
public class CmsPresenterImpl <V extends CmsView> extends BasePresenter<V> implements CmsPresenter<V> {

    /**
     * Constructor for initilization
     * @param dataManager
     * @param schedulerProvider
     * @param compositeDisposable
     */
    @Inject
    public CmsPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
