/*
 * Presenter contract for the language screen; it adds nothing to MvpPresenter and is marked
 * PerActivity.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface ChangeLanguagePresenter<V extends ChangeLanguageView> extends MvpPresenter<V> {
}
