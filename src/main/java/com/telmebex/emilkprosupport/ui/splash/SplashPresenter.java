/*
 * Splash presenter contract; adds no methods beyond MvpPresenter restricted to SplashView.
 */
package com.telmebex.emilkprosupport.ui.splash;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface SplashPresenter<V extends SplashView> extends MvpPresenter<V> {
}
