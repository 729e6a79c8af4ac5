/*
 * Shows a fixed list of languages. When one is tapped, it applies and stores that locale code and
 * restarts the app from the splash screen. onCreateView injects the presenter, binds the
 * RecyclerView and attaches the presenter, then setUp sets the toolbar title from type and builds
 * the adapter with this fragment as the click listener. onResume reapplies the stored language
 * each time the fragment returns.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.data.model.Language;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;
import com.telmebex.emilkprosupport.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChangeLanguageFragment extends BaseFragment implements ChangeLanguageView, ChangeLanguageAdapter.OnItemClickListener {

    ChangeLanguagePresenter<ChangeLanguageView> presenter;
    @BindView(R.id.rv_change_language)
    RecyclerView rvChangeLanguage;
    ChangeLanguageAdapter changeLanguageAdapter;
    ArrayList<Language> languageList;
    private String type;

    /**
     * Call this before the view is created, because setUp passes the value to MainActivity as the
     * toolbar title.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Inject
    public void setPresenter(ChangeLanguagePresenterImpl<ChangeLanguageView> presenter) {
        this.presenter = presenter;
    }

    public static ChangeLanguageFragment getInstance() {
        return new ChangeLanguageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_language, container, false);
        // Injection, view binding and the presenter attach happen only when an activity component
        // is available.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        setUp(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class tears down the view.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * The host must be a MainActivity, since the activity is cast to it to set the title.
     */
    @Override
    protected void setUp(View view) {
        ((MainActivity)getActivity()).updateToolbarTitle(type);
        languageList = getLanguageList();
        changeLanguageAdapter = new ChangeLanguageAdapter(languageList, getContext());
        changeLanguageAdapter.setOnItemClickListener(this);
        rvChangeLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChangeLanguage.setItemAnimator(new DefaultItemAnimator());
        rvChangeLanguage.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        rvChangeLanguage.setAdapter(changeLanguageAdapter);
    }

    /**
     * These display names must match the strings that onItemClicked compares against, ignoring
     * case.
     */
    private ArrayList<Language> getLanguageList() {
        ArrayList<Language> languageList = new ArrayList<>();
        languageList.add(new Language("English"));
        languageList.add(new Language("Hindi"));

        return languageList;
    }

    @Override
    public void onItemClicked(Language language) {
        // Save the chosen locale and restart from the splash screen so it takes effect
        if (language.getLanguage().equalsIgnoreCase("English")) {
            // English maps to the code en. It is applied to the current context and also saved, so
            // onResume can reapply it.
            LocaleHelper.setLocale(getContext(), "en");
            SharedPrefUtil.setLanguage(getContext(), "en");

            Intent intent = new Intent(getContext(), SplashActivity.class);
            // finishAffinity closes this activity and the ones below it in its task before the
            // splash screen starts, so no screen built under the old locale stays on the back
            // stack.
            getActivity().finishAffinity();
            startActivity(intent);
        } else if (language.getLanguage().equalsIgnoreCase("Hindi")) {
            // Hindi takes the same steps with the code hi. A name that matches neither branch does
            // nothing.
            LocaleHelper.setLocale(getContext(), "hi");
            SharedPrefUtil.setLanguage(getContext(), "hi");

            Intent intent = new Intent(getContext(), SplashActivity.class);
            getActivity().finishAffinity();
            startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies whatever code was saved last, for example hi after Hindi was chosen.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }
}
