/*
 * Looks up the splash layout's fragment container and logo views by id and stores them in the
 * activity's fields. On unbind it clears those fields again.
 */
package com.telmebex.emilkprosupport.ui.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit root view, the search starts from the window's decor view, so the
    // activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    target.imgViewLogo = Utils.findRequiredViewAsType(source, R.id.imgview_logo, "field 'imgViewLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding works only once. The target reference is cleared right after this check, so a
    // second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.imgViewLogo = null;
  }
}
