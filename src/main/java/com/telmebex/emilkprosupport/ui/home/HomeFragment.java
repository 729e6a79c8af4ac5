/*
 * Shows the user's devices, lets the user raise a complaint on one, and asks for feedback when a
 * device load comes back with a complaint to rate. The injected presenter is attached in
 * onCreateView and detached in onDestroyView; setUp requests the feedback questions, builds the
 * adapter and calls onViewPrepared, and onResume reloads devices. Results return through the
 * HomeView callbacks, which fill the adapter, store the questions and show messages, and the
 * stored Question objects later receive the user's answers.
 */
package com.telmebex.emilkprosupport.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.data.model.Device;
import com.telmebex.emilkprosupport.data.model.Feedback;
import com.telmebex.emilkprosupport.data.model.Question;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;
import com.telmebex.emilkprosupport.utils.SimpleDividerItemDecoration;
import com.google.android.gms.common.util.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeView, HomeAdapter.Callback {

    HomePresenter<HomeView> presenter;

    HomeAdapter adapter;

    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;

    @BindView(R.id.txtNoData)
    TextView txtNoData;

    /**
     * Created in setUp and refilled by onQuestionListSuccess; loadFeedbackDialog builds one row
     * per entry and writes answers back into these same objects by index.
     */
    private ArrayList<Question> mQuestionsList;

    @Inject
    public void setPresenter(HomePresenterImpl<HomeView> presenter) {
        this.presenter = presenter;
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        setHasOptionsMenu(true);
        ActivityComponent mActivityComponent = getActivityComponent();

        if (mActivityComponent != null) {
            mActivityComponent.inject(this);
            setUnbinder(ButterKnife.bind(this, view));

            // This statement is very important, without it View will null in presenter.
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach call in onCreateView, ending the presenter's link to this view.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        ((MainActivity) getActivity()).updateToolbarTitle(getString(R.string.title_home));

        // Created before loadQuestions so onQuestionListSuccess has a list to clear even if it
        // answers at once.
        mQuestionsList = new ArrayList<>();

        //Load questions list
        presenter.loadQuestions();

        // The adapter starts from a fresh empty list; later loads copy into it through
        // setDeviceList.
        adapter = new HomeAdapter(new ArrayList<>(),this);
        rvDevices.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDevices.setItemAnimator(new DefaultItemAnimator());
        rvDevices.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        rvDevices.setAdapter(adapter);
        presenter.onViewPrepared();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
        // Runs on every resume, so the device list is fetched again each time the fragment comes
        // back to the foreground.
        presenter.loadDevices();
    }

    @Override
    public void onComplaintButtonClick(Device device) {
        openComplaintDialog(device);
    }

    @Override
    public void onDeviceFetched(List<Device> deviceList,Feedback feedback) {

        // An empty or null result shows the empty message and clears the rows of an earlier load.
        if (deviceList == null || deviceList.size() == 0) {
            txtNoData.setVisibility(View.VISIBLE);
            adapter.setDeviceList(new ArrayList<>());
        } else {
            txtNoData.setVisibility(View.GONE);
            adapter.setDeviceList(deviceList);
        }
        // A feedback prompt opens only when the result carries a complaint id with some
        // non-whitespace text.
        if (feedback !=null && !Strings.isEmptyOrWhitespace(feedback.getComplaintId()))
            loadFeedbackDialog(feedback.getComplaintId(),feedback.getModuleName(),feedback.getProductName(),feedback.getComplaintResolveBy());
    }

    @Override
    public void onComplaintCreateDone(boolean isTrue) {

        // On success devices are fetched again, and that load can in turn bring a feedback prompt
        // through onDeviceFetched.
        if (isTrue) {
            showMessage(getString(R.string.txt_complaint_registered));
            presenter.loadDevices();
        } else {
            onError(R.string.something_went_wrong);
        }
    }

    /**
     * Builds a non-cancelable complaint form prefilled with the device's product name and serial,
     * hiding the problem spinner when the device lists no problems; Save sends the complaint and
     * closes, Cancel only closes.
     */
    private void openComplaintDialog(Device device) {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity()).create();
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_complaint, null);
        mAlertDialog.setView(view);
        final EditText edType = view.findViewById(R.id.ed_quantity);
        final Spinner edSubType = view.findViewById(R.id.sp_device);
        final EditText edSerialNo = view.findViewById(R.id.edSerialNo);
        final EditText edRemarks = view.findViewById(R.id.ed_message);
        final RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        final Button btnCancel = view.findViewById(R.id.btnCancel);
        final Button btnSave = view.findViewById(R.id.btnSave);


        edType.setText(device.getProductName());
        edSerialNo.setText(device.getSerialNo());

        // getProblemList is used unguarded here and below, so it must not be null.
        edSubType.setAdapter(new SpinnerDamageAdapter(device.getProblemList(), getActivity()));
        mAlertDialog.setCancelable(false);

        if (device.getProblemList().size() == 0) {
            edSubType.setVisibility(View.GONE);
        }else {
            edSubType.setVisibility(View.VISIBLE);
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                RadioButton physicalDamage = view.findViewById(selectedId);


                // With problems listed, the first branch sends the device type id of the spinner's
                // selection. With none, either branch ends up sending an empty type, so the two
                // calls then pass the same arguments; the damage flag is 1 only when radio_yes is
                // checked.
                if (edType.getText().toString().isEmpty() || edSerialNo.getText().toString().isEmpty() || device.getProblemList().size() !=0) {

                    presenter.onComplaintCreate(device.getProductCode(), edSerialNo.getText().toString(), edRemarks.getText().toString(), device.getProblemList().size() != 0 ? device.getProblemList().get(edSubType.getSelectedItemPosition()).getDeviceTypeId() : "", physicalDamage.getId() == R.id.radio_yes ? 1 : 0);
                } else {
                    presenter.onComplaintCreate(device.getProductCode(), edSerialNo.getText().toString(), edRemarks.getText().toString(), "", physicalDamage.getId() == R.id.radio_yes ? 1 : 0);
                }


                // The dialog closes as soon as the request is sent; the outcome arrives later
                // through onComplaintCreateDone.
                mAlertDialog.dismiss();
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        mAlertDialog.show();

    }

    @Override
    public void onQuestionListSuccess(ArrayList<Question> questionArrayList) {
        // Cleared first so a repeat load replaces rather than appends; a null or empty result
        // leaves the list empty.
        mQuestionsList.clear();

        if (questionArrayList != null && questionArrayList.size() != 0) {
            mQuestionsList.addAll(questionArrayList);

        }

    }

    @Override
    public void onSubmitFeedbackSuccess(boolean isTrue) {

        if (isTrue) {
            showMessage(R.string.feedback_submit_sucess);
        } else {
            onError(R.string.something_went_wrong);
        }

    }

    void loadFeedbackDialog(String complaintId, String moduleName, String productName, String resolvedBy) {

        final android.app.AlertDialog mAlertDialog = new android.app.AlertDialog.Builder(getActivity()).create();
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_user_feedback, null);
        mAlertDialog.setView(view);

        LinearLayout llFeedback = view.findViewById(R.id.liner_feeback_main);
        // One question row is added per stored question in list order, so child i of llFeedback
        // matches question i when answers are saved.
        for (int i = 0; i < mQuestionsList.size(); i++) {
            View questionView = getLayoutInflater().inflate(R.layout.dialog_feedback_question, null);
            TextView txtQuestion = questionView.findViewById(R.id.txtQuestion);
            txtQuestion.setText(mQuestionsList.get(i).getQueTitle());
            llFeedback.addView(questionView);
        }

        Button skip = view.findViewById(R.id.btn_skip);
        Button save = view.findViewById(R.id.btn_save);
        TextView txtProductName = view.findViewById(R.id.lblComplaint);
        txtProductName.setText(productName);
        TextView txtComplaintResolvedBy = view.findViewById(R.id.txtComplaintResolveBy);
        txtComplaintResolvedBy.setText(String.format("%s%s", getString(R.string.resolve_by), resolvedBy));

        final EditText edMessage = view.findViewById(R.id.ed_message);
        final RatingBar ratingBar = view.findViewById(R.id.rating_bar);


        mAlertDialog.setCancelable(false);

        save.setOnClickListener(v -> {

            // Each row's checked radio button sets that question's answer: 1 for radio_yes, 0 for
            // anything else.
            for (int i = 0; i < llFeedback.getChildCount(); i++) {
                View childView = llFeedback.getChildAt(i);
                final RadioGroup radioGroup = childView.findViewById(R.id.radio_group);

                int selectedId = radioGroup.getCheckedRadioButtonId();
                RadioButton answer = childView.findViewById(selectedId);

                if (answer.getId() == R.id.radio_yes) {
                    mQuestionsList.get(i).setQueAnswer(1);
                } else {
                    mQuestionsList.get(i).setQueAnswer(0);
                }

            }


            // With no questions nothing is submitted, not even the rating or message, and the
            // dialog just closes.
            if (mQuestionsList.size() != 0) {
                // String.valueOf turns the float rating into text such as 4.0 or 3.5.
                presenter.onSubmitFeedback(complaintId, moduleName, String.valueOf(ratingBar.getRating()), edMessage.getText().toString(), mQuestionsList);
            }

            mAlertDialog.dismiss();
        });

        // Skip closes the dialog without recording answers or calling the presenter.
        skip.setOnClickListener(v -> mAlertDialog.dismiss());
        mAlertDialog.show();


    }
}
