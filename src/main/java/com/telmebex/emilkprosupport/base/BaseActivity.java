/*
 * Every activity built on this applies the stored language, then builds its own activity component
 * on top of CustomerApp's component. Subclasses therefore need super.onCreate to run before
 * getActivityComponent returns anything. showLoading and hideLoading share one ProgressDialog
 * field. onDestroy closes that dialog and releases the ButterKnife binder that a subclass
 * registered through setUnbinder. Errors and plain messages both end as short toasts, and the
 * resource-id forms resolve the string first.
 */
package com.telmebex.emilkprosupport.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.di.component.DaggerActivityComponent;
import com.telmebex.emilkprosupport.di.module.ActivityModule;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

/**
 * An activity in the stored language with its own ActivityComponent, a loading indicator and
 * messages.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the language is set before the framework's own setup of
        // the activity.
        LocaleHelper.setLocale(this, SharedPrefUtil.getLanguage(this));
        super.onCreate(savedInstanceState);
        // The cast requires the application to be a CustomerApp whose onCreate has already built
        // the component.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((CustomerApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnbinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Closes any dialog still showing, so repeated calls leave only one dialog on screen.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        // The user cannot dismiss it; only hideLoading, or onDestroy through it, closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the
        // activity's window.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Subclasses call this once their views are bound, as MainActivity does at the end of
     * onCreate.
     */
    protected abstract void setUp();
}
