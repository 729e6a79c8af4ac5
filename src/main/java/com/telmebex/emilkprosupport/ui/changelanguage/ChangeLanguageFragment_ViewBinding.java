/*
 * Binds the fragment's rvChangeLanguage field to the rv_change_language RecyclerView in its layout
 * and nulls the field on unbind. The fragment hands the returned unbinder to setUnbinder.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
  private ChangeLanguageFragment target;

  @UiThread
  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.rvChangeLanguage = Utils.findRequiredViewAsType(source, R.id.rv_change_language, "field 'rvChangeLanguage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChangeLanguage = null;
  }
}
