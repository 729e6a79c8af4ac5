/*
 * Lists the user's complaints grouped under status headers in a RecyclerView. onCreateView injects
 * the presenter, binds the views and attaches the presenter. setUp installs an empty adapter and
 * asks the presenter to load. The presenter later calls onComplaintListFetched with the grouped
 * list, or with null on failure. The presenter is detached when the view goes away, and the saved
 * language is reapplied on each resume.
 */
package com.telmebex.emilkprosupport.ui.complaint;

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
import com.telmebex.emilkprosupport.data.model.Complaint;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplaintFragment extends BaseFragment implements ComplaintView {

    // =================<c><Variable Declarations></c>===================== //

    @BindView(R.id.rv_complaint)
    RecyclerView rvComplaint;
    /**
     * Created in setUp, so onComplaintListFetched relies on setUp having run first.
     */
    private ComplaintAdapter adapter;

    /**
     * Filled by setPresenter during component.inject.
     */
    private ComplaintPresenter<ComplaintView> presenter;

    // =================<c><Method Declarations></c>===================== //

    @Inject
    public void setPresenter(ComplaintPresenterImpl<ComplaintView> presenter) {
        this.presenter = presenter;
    }

    public static ComplaintFragment getInstance() {
        return new ComplaintFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        // =================<c><set up activity components>====================//
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            // Attaching after injection and binding means the presenter's callbacks find a ready
            // view.
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base teardown so late network results are not delivered to this
        // view.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Calling back when fragment get created
     * @param view
     */
    @Override
    protected void setUp(View view) {
        ((MainActivity) getActivity()).updateToolbarTitle(getString(R.string.title_complaint));
        // A fresh ArrayList, because the adapter clears and refills the exact list it receives.
        adapter = new ComplaintAdapter(new ArrayList<>());
        rvComplaint.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvComplaint.setItemAnimator(new DefaultItemAnimator());
        rvComplaint.setAdapter(adapter);
        // onViewPrepared does nothing in ComplaintPresenterImpl. loadComplaint starts the request
        // and reports back through onComplaintListFetched.
        presenter.onViewPrepared();
        presenter.loadComplaint();
    }

    @Override
    public void onComplaintListFetched(List<Complaint> complaintList) {
        // A null list (failure) or an empty one leaves the rows already shown, so a failed load
        // does not wipe the list.
        if (complaintList != null && !complaintList.isEmpty()) {
            adapter.setComplaintList(complaintList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language whenever the fragment resumes.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }

}
