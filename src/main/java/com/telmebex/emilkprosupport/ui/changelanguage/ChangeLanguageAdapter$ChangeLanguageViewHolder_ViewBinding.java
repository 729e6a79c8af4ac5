/*
 * Looks up the tv_language TextView in an inflated row, stores it in the view holder's tvLanguage
 * field, and clears that field on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class ChangeLanguageAdapter$ChangeLanguageViewHolder_ViewBinding implements Unbinder {
  private ChangeLanguageAdapter.ChangeLanguageViewHolder target;

  @UiThread
  public ChangeLanguageAdapter$ChangeLanguageViewHolder_ViewBinding(
      ChangeLanguageAdapter.ChangeLanguageViewHolder target, View source) {
    this.target = target;

    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageAdapter.ChangeLanguageViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;
  }
}
