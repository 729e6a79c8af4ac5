package com.telmebex.emilkprosupport.ui.main;

import com.telmebex.emilkprosupport.base.MvpView;

/**
 * View contract for the main screen that adds nothing beyond MvpView.
 */
public interface MainView extends MvpView {
}
