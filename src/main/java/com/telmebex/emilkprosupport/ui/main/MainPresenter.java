package com.telmebex.emilkprosupport.ui.main;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

/**
 * Marker contract for the main screen; it adds nothing beyond the base presenter.
 */
@PerActivity
public interface MainPresenter<V extends MainView> extends MvpPresenter<V> {
}
