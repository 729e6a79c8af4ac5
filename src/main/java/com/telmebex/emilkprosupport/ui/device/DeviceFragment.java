/*
 * Injects its presenter from the activity's component in onCreateView and attaches it there. Once
 * the view exists, BaseFragment.setUp asks the presenter to prepare the screen. The presenter is
 * detached in onDestroyView, so it holds this view only while the view exists.
 */
package com.telmebex.emilkprosupport.ui.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;

import javax.inject.Inject;

public class DeviceFragment extends BaseFragment implements DeviceView {

    /**
     * Filled by setPresenter, which receives the implementation type but stores it as the
     * interface.
     */
    DevicePresenter<DeviceView> presenter;

    @Inject
    public void setPresenter(DevicePresenterImpl<DeviceView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            presenter.onAttach(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUp(View view) {
        presenter.onViewPrepared();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the presenter lets go of this view before
        // BaseFragment hides any loading.
        presenter.onDetach();
        super.onDestroyView();
    }
}
