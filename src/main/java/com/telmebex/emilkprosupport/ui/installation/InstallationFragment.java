/*
 * Hosts the installation list screen: it inflates the layout, receives its presenter by injection,
 * binds its views and attaches itself to the presenter as the view. setUp builds the adapter and
 * list, then asks the presenter to load data. The presenter answers through
 * onInstallationDataFetched, which toggles the empty-state text and the request button. The
 * request button pushes the request form through the fragment navigation, and onDestroyView
 * detaches from the presenter before the view is torn down.
 */
package com.telmebex.emilkprosupport.ui.installation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.data.model.InstallationData;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;
import com.telmebex.emilkprosupport.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InstallationFragment extends BaseFragment implements InstallationView {

    /**
     * Set by setPresenter during injection; it stays null if no activity component was available
     * in onCreateView.
     */
    InstallationPresenter<InstallationView> presenter;

    @BindView(R.id.btn_installation_request)
    Button btnInstallationRequest;
    @BindView(R.id.rv_installation)
    RecyclerView rvInstallation;
    @BindView(R.id.txtNoData)
    TextView txtNoData;
    InstallationAdapter adapter;

    @Inject
    public void setPresenter(InstallationPresenterImpl<InstallationView> presenter) {
        this.presenter = presenter;
    }

    public static InstallationFragment getInstance() {
        return new InstallationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_installation, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, binding and presenter attach happen only when a component exists, and in that
        // order: the presenter must be injected before onAttach, and the views bound before setUp
        // touches them.
        if (activityComponent != null) {

            activityComponent.inject(this);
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
        ((MainActivity) getActivity()).updateToolbarTitle(getString(R.string.title_installation));
        // The adapter starts on its own empty list, which later fetches clear and refill.
        adapter = new InstallationAdapter(new ArrayList<>());
        rvInstallation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInstallation.setItemAnimator(new DefaultItemAnimator());
        rvInstallation.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        rvInstallation.setAdapter(adapter);
        presenter.onViewPrepared();
        presenter.loadInstallationData();
    }

    @Override
    public void onInstallationDataFetched(List<InstallationData> installationDataList) {
        // Null means a failure or an unsuccessful response. Both null and empty show only the
        // no-data text and leave the adapter's rows and the button's visibility unchanged.
        if (installationDataList == null || installationDataList.isEmpty()) {
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
            btnInstallationRequest.setVisibility(View.VISIBLE);
            adapter.setInstallationDataList(installationDataList);
        }
    }

    @OnClick(R.id.btn_installation_request)
    public void onInstallationRequestClick() {
        if (mFragmentNavigation != null) {
            mFragmentNavigation.pushFragment(RequestInstallationFragment.getInstance());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen resumes.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }
}
