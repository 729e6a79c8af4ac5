/*
 * Binds InstallationFragment's button, list and no-data text to views in its layout, and routes
 * button clicks to onInstallationRequestClick. unbind nulls those fields and removes the click
 * listener.
 */
package com.telmebex.emilkprosupport.ui.installation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class InstallationFragment_ViewBinding implements Unbinder {
  private InstallationFragment target;

  /**
   * Kept so unbind can still remove the click listener after the target's own field has been
   * cleared.
   */
  private View btnInstallationRequestView;

  public InstallationFragment_ViewBinding(final InstallationFragment target, View source) {
    this.target = target;

    View view;
    // The button is looked up once and then cast, so the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_installation_request, "field 'btnInstallationRequest' and method 'onInstallationRequestClick'");
    target.btnInstallationRequest = Utils.castView(view, R.id.btn_installation_request, "field 'btnInstallationRequest'", Button.class);
    btnInstallationRequestView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, which
    // limits duplicate pushes of the request form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInstallationRequestClick();
      }
    });
    target.rvInstallation = Utils.findRequiredViewAsType(source, R.id.rv_installation, "field 'rvInstallation'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInstallationRequest = null;
    target.rvInstallation = null;
    target.txtNoData = null;

    btnInstallationRequestView.setOnClickListener(null);
    btnInstallationRequestView = null;
  }
}
