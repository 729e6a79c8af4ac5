/*
 * Marker view interface for the language screen; it declares nothing beyond MvpView.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import com.telmebex.emilkprosupport.base.MvpView;

public interface ChangeLanguageView extends MvpView {
}
