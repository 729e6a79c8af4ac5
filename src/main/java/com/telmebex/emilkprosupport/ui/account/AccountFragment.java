/*
 * Shows the signed-in account's contact details and offers logout, language change, FAQ and help
 * pages, and the terms and privacy links. When the view is created, the fragment injects its
 * presenter through the activity component, binds its views with ButterKnife and attaches itself
 * to the presenter. setUp then asks the presenter to load contact info, and the presenter fills
 * the text views later through the AccountView setters. Logout needs the user to confirm in a
 * dialog, and its result returns through onLogoutSuccessful. Screen changes go through
 * mFragmentNavigation and are skipped when it is null.
 */
package com.telmebex.emilkprosupport.ui.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageFragment;
import com.telmebex.emilkprosupport.ui.cms.CmsFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment implements AccountView {

    @BindView(R.id.tvContactPerson)
    TextView tvContactPerson;
    @BindView(R.id.tvMobileNumber)
    TextView tvMobileNo;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvVlccCode)
    TextView tvVlccCode;
    @BindView(R.id.tvVlccName)
    TextView tvVlccName;
    @BindView(R.id.btn_logout)
    TextView btn_logout;
    @BindView(R.id.btn_change_language)
    TextView btnChangeLanguage;
    @BindView(R.id.btn_terms_condition)
    TextView btnTermsCondition;
    @BindView(R.id.btn_privacy_policy)
    TextView btnPrivacyPolicy;

    /**
     * Typed as the interface but filled with the concrete implementation by setPresenter; it stays
     * null until injection runs in onCreateView.
     */
    AccountPresenter<AccountView> presenter;

    /**
     * Method injection called from the members injector, so the presenter exists only after
     * component.inject(this).
     */
    @Inject
    public void setPresenter(AccountPresenterImpl<AccountView> presenter) {
        this.presenter = presenter;
    }

    public static AccountFragment getInstance() {
        return new AccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_account, container, false);
        ActivityComponent component = getActivityComponent();
        // If the activity supplies no component, none of injection, binding or attach happens, yet
        // setUp and every AccountView callback rely on this block having run.
        if (component != null) {
            component.inject(this);
            // Binding comes after injection and before onAttach, so the views exist before the
            // presenter can call any setter.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        ((MainActivity) getActivity()).updateToolbarTitle(getString(R.string.title_account));
        // This only starts the request; the text views are filled later, when the response arrives
        // on the UI scheduler.
        presenter.loadContactInfo();

        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout never runs straight from the button; it waits for the user's confirmation
                // in showPopup.
                showPopup();
            }
        });

        btnChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeLanguageFragment fragment = ChangeLanguageFragment.getInstance();
                // The type is the localised change_language text, so its value follows the locale
                // that is active now.
                fragment.setType(getString(R.string.change_language));
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(fragment);
                }
            }
        });

        btnTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri webpage = Uri.parse("http://support.example:86/c2l0ZS9maW5hbC10ZXJtcw==");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                // If no installed app handles the web link, startActivity throws
                // ActivityNotFoundException.
                startActivity(myIntent);
            }
        });

        btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri webpage = Uri.parse("http://support.example:86/c2l0ZS9maW5hbC1wcml2YWN5LXBvbGljeQ==");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(myIntent);
            }
        });
    }

    @Override
    public void setContactPerson(String name) {
        tvContactPerson.setText(name);
    }

    @Override
    public void onLogoutSuccessful(boolean status) {
        // true means the presenter has already cleared the stored session, so SplashActivity is
        // started and the signed-out main screen finished; false only shows a generic error toast.
        if (status) {
            startActivity(new Intent(getContext(), SplashActivity.class));
            getActivity().finish();
        } else {
            Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMobileNo(String mobileNo) {
        tvMobileNo.setText(mobileNo);
    }

    @Override
    public void setProjectName(String projectName) {
        tvProjectName.setText(projectName);
    }

    @Override
    public void setVlccCode(String vlccCode) {
        tvVlccCode.setText(vlccCode);
    }

    @Override
    public void setVlccName(String vlccName) {
        tvVlccName.setText(vlccName);
    }

    /**
     * One handler serves four buttons: FAQ and help set a type on the CMS fragment, while privacy
     * policy and terms fall to the default case and push the fragment with no type set.
     */
    @OnClick({R.id.btn_faq, R.id.btn_help, R.id.btn_privacy_policy, R.id.btn_terms_condition})
    public void onViewClicked(View view) {

        CmsFragment cmsFragment = CmsFragment.getInstance();

        switch (view.getId()) {
            case R.id.btn_faq:
                cmsFragment.setType(getString(R.string.txt_faq));
                break;
            case R.id.btn_help:
                cmsFragment.setType(getString(R.string.txt_help));
                break;
            default:
                break;
        }

        if (mFragmentNavigation != null) {
            mFragmentNavigation.pushFragment(cmsFragment);
        }
    }

    private void showPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.txt_war_logout))
                .setPositiveButton(getString(R.string.yes_dilog), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The mobile number sent is read back from the text view, so it is
                        // whatever loadContactInfo last showed there, for example "N/A" after a
                        // failed load.
                        presenter.logout(tvMobileNo.getText().toString(), CommonUtils.getDeviceId(getActivity()), CommonUtils.getDeviceIMEI(getActivity()));
                    }
                })
                .setNegativeButton(getString(R.string.no_dilog), null);
        builder.create().show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language on every resume, so a change made in ChangeLanguageFragment
        // takes effect when the user comes back to this screen.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }
}
