/*
 * Binds CmsFragment's webView to the view with id web_view, failing at once if the layout lacks it
 * or it is not a WebView. unbind clears the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.telmebex.emilkprosupport.ui.cms;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class CmsFragment_ViewBinding implements Unbinder {
  private CmsFragment target;

  public CmsFragment_ViewBinding(CmsFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CmsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
