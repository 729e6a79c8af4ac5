package com.telmebex.emilkprosupport.ui.cms;

import com.telmebex.emilkprosupport.base.MvpView;

/**
 * MVP view interface for the Cms fragment.
 */
public interface CmsView extends MvpView {
}
