/*
 * Each tap on the bottom navigation swaps the main container to that tab's screen, after emptying
 * the back stack. pushFragment adds screens above the current tab that Back can undo. In onCreate,
 * the activity component from BaseActivity injects the presenter, ButterKnife binds the views, and
 * the presenter is attached, in that order. setUp then selects Home, which shows the first screen.
 */
package com.telmebex.emilkprosupport.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseActivity;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.ui.account.AccountFragment;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintFragment;
import com.telmebex.emilkprosupport.ui.home.HomeFragment;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryFragment;
import com.telmebex.emilkprosupport.ui.installation.InstallationFragment;

import javax.inject.Inject;

/**
 * The signed-in screen: a toolbar, the screen in view and a bottom navigation between Home,
 * Complaint, Installation, Inquiry and Account. Pushed screens go on the back stack.
 */
public class MainActivity extends BaseActivity implements MainView, BaseFragment.FragmentNavigation {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    MainPresenter<MainView> presenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Inject
    public void setPresenter(MainPresenterImpl<MainView> presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come first: it applies the locale and builds the activity component used two
        // lines below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The presenter stays null until this injection calls setPresenter, so it has to precede
        // onAttach.
        getActivityComponent().inject(this);
        // Binding after setContentView lets ButterKnife find the toolbar and navigation in the
        // layout just set; BaseActivity unbinds them in onDestroy.
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(toolbar);
        // Returning true marks the tapped item as the selected one.
        navigation.setOnNavigationItemSelectedListener(item -> {
            showScreen(item.getItemId());
            return true;
        });
        // Selecting the item fires the listener above, so HomeFragment is shown through the same
        // path as a tap.
        navigation.setSelectedItemId(R.id.navigation_home);
    }

    private void showScreen(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_complaint) {
            fragment = ComplaintFragment.getInstance();
        } else if (itemId == R.id.navigation_installation) {
            fragment = InstallationFragment.getInstance();
        } else if (itemId == R.id.navigation_inquiry) {
            fragment = InquiryFragment.getInstance();
        } else if (itemId == R.id.navigation_account) {
            fragment = AccountFragment.getInstance();
        } else {
            // Any item id not matched above, Home included, ends here.
            fragment = HomeFragment.getInstance();
        }
        // Reordering lets the pop and the replace run as one, so popped screens are not rebuilt.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(R.id.main_container, fragment).commit();
    }

    public void updateToolbarTitle(String title) {
        // Works only after setUp has made the toolbar the action bar.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void pushFragment(Fragment fragment) {
        // Unlike showScreen, this keeps the replaced screen on the back stack, so Back returns to
        // it; the next tab switch pops all such entries.
        getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    @Override
    protected void onDestroy() {
        // Detaches first, then super.onDestroy hides the loading dialog and unbinds the views.
        presenter.onDetach();
        super.onDestroy();
    }
}
