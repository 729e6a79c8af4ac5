package com.telmebex.emilkprosupport.ui.cms;

import com.telmebex.emilkprosupport.base.MvpPresenter;

/**
 * Presenter Interface between Cms fragment and Presenter Implementation
 * MVp pattern based represents business logic layer
 */
public interface CmsPresenter <V extends CmsView> extends MvpPresenter<V> {

}
