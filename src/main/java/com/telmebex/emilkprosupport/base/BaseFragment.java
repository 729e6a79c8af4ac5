package com.telmebex.emilkprosupport.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.telmebex.emilkprosupport.di.component.ActivityComponent;

/**
 * A screen inside a BaseActivity: it takes the activity's component, hands its messages to the
 * activity and pushes further screens through the activity's FragmentNavigation.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;
    protected FragmentNavigation mFragmentNavigation;
    private boolean mLoading;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
        if (context instanceof FragmentNavigation) {
            mFragmentNavigation = (FragmentNavigation) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    public ActivityComponent getActivityComponent() {
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public void setUnbinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mLoading = true;
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        mLoading = false;
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    /**
     * A screen that goes while it waits on a reply hides its loading dialog, which cannot be
     * cancelled: the screens' presenters drop that reply when they detach.
     */
    @Override
    public void onDestroyView() {
        if (mLoading) {
            hideLoading();
        }
        super.onDestroyView();
    }

    /**
     * The views stay bound until the fragment itself goes; the screens detach their presenters
     * in onDestroyView, so no late reply reaches them.
     */
    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        mFragmentNavigation = null;
        super.onDetach();
    }

    protected abstract void setUp(View view);

    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }
}
