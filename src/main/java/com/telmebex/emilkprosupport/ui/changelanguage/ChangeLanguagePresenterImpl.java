/*
 * Presenter for the language screen. It passes its data manager, schedulers and disposables to
 * BasePresenter and adds no behavior of its own.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChangeLanguagePresenterImpl<V extends ChangeLanguageView> extends BasePresenter<V> implements ChangeLanguagePresenter<V> {
    /**
     * Dagger reaches this injectable constructor through
     * ChangeLanguagePresenterImpl_Factory.newInstance.
     */
    @Inject
    public ChangeLanguagePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only forwards to BasePresenter.onAttach.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }
}
