/*
 * Presenter for the home screen, with four requests that each call showLoading, build a MyRequest
 * from a field map and post it through the DataManager. Each request runs on the io scheduler, and
 * its result comes back on the ui scheduler to one HomeView callback. Every subscription is added
 * to the CompositeDisposable passed to the constructor and held by BasePresenter. Each callback
 * hides loading first, then drops the result if the view has detached. Most failures, whether a
 * thrown error or a status other than "success", reach the view as null for list results or false
 * for submissions.
 */
package com.telmebex.emilkprosupport.ui.home;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.Feedback;
import com.telmebex.emilkprosupport.data.model.Question;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenterImpl<V extends HomeView> extends BasePresenter<V>
        implements HomePresenter<V> {

    /**
     * Takes the three collaborators and hands them straight to BasePresenter;
     * HomePresenterImpl_Factory calls this through newInstance.
     */
    @Inject
    public HomePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Fetches nothing itself; device and question data load only through loadDevices and
     * loadQuestions.
     */
    @Override
    public void onViewPrepared() {

    }

    @Override
    public void loadDevices() {

        // Loading is shown before subscribing, so both the success and the error branch below must
        // call hideLoading to clear it.
        getMvpView().showLoading();

        // The device list request carries an empty field map.
        MyRequest myRequest = new MyRequest(new HashMap<>());
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(ui) brings the
        // response back to the thread that may touch views.
        getCompositeDisposable().add(getDataManager().doPostDeviceList(myRequest, ApiEndPoint.DEVICE_LIST)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(myResponse -> {

                    getMvpView().hideLoading();

                    // If the view detached while the request was running, the result is not passed
                    // on.
                    if (!isViewAttached()) {
                        return;
                    }

                    // A status other than "success" is reported as the error path does, with nulls.
                    if (myResponse.getStatus().equalsIgnoreCase("success")) {
                        if (myResponse.getData() != null) {
                            // An empty device list is swapped for a new empty list and a null
                            // feedback for a blank Feedback. With data present the view therefore
                            // gets two non-null arguments, and it can tell success from the (null,
                            // null) failure case.
                            getMvpView().onDeviceFetched(
                                    myResponse.getData().getDevice().size() != 0 ? myResponse.getData().getDevice() : new ArrayList<>(),
                                    myResponse.getData().getFeedback() != null ? myResponse.getData().getFeedback() : new Feedback()
                            );
                        } else {
                            // A "success" status with no data payload is reported exactly like a
                            // failure.
                            getMvpView().onDeviceFetched(null, null);
                        }
                    } else {
                        getMvpView().onDeviceFetched(null, null);
                    }
                }, throwable -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    // Network or mapping errors end here and look the same to the view as a
                    // non-success status.
                    getMvpView().onDeviceFetched(null, null);

                }));

    }

    /**
     * Sends one complaint record to the shared save endpoint and reports only whether the server
     * answered "success".
     */
    @Override
    public void onComplaintCreate(String productCode, String serialNo, String remarks, String complaintSubType,
                                  int physicalDamage) {
        getMvpView().showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productCode);
        map.put("serialNo", serialNo);
        map.put("remarks", remarks);
        map.put("complaintSubType", complaintSubType);
        map.put("physicalDamage", physicalDamage);
        // InquiryPresenterImpl posts to the same REQ_MASTER_SAVE_JSON endpoint with "tbl_inquiry",
        // so this tableName value is what sets a complaint apart from an inquiry.
        map.put("tableName", "tbl_mobile_complaint");

        MyRequest request = new MyRequest(map);
        getCompositeDisposable().add(getDataManager().doPostRequest(request, ApiEndPoint.REQ_MASTER_SAVE_JSON)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(myResponse -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    // A status other than "success" reports false, as a thrown error does.
                    if (myResponse.getStatus().equalsIgnoreCase("success")) {
                        getMvpView().onComplaintCreateDone(true);
                    } else {
                        getMvpView().onComplaintCreateDone(false);
                    }
                }, throwable -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().onComplaintCreateDone(false);

                }));
    }

    /**
     * Unlike loadDevices, the request map is built before showLoading; the order has no effect,
     * because nothing between the two can fail.
     */
    @Override
    public void loadQuestions() {
        MyRequest myRequest = new MyRequest(new HashMap<>());

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doPostRequestList(myRequest, ApiEndPoint.QUESTION_LIST)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(myResponse -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    if (myResponse.getStatus().equalsIgnoreCase("success")) {

                        // A success with null data returns without any callback, so the view
                        // receives neither a list nor null in this case.
                        if (myResponse.getData() == null) {
                            return;
                        }

                        ArrayList<Question> questions = new ArrayList<>();
                        Question question;
                        // Each row arrives as a raw Map. A missing key becomes "" rather than
                        // null, so the row {question: "Q1"} gives a Question with id "" and title
                        // "Q1".
                        for (Map map : myResponse.getData()) {
                            question = new Question();
                            question.setQueId(map.get("questionId") != null ? map.get("questionId").toString() : "");
                            question.setQueTitle(map.get("question") != null ? map.get("question").toString() : "");
                            // Every question starts with answer 0, whatever the server sent.
                            question.setQueAnswer(0);
                            questions.add(question);
                        }
                        getMvpView().onQuestionListSuccess(questions);
                    } else {
                        getMvpView().onQuestionListSuccess(null);
                    }
                }, throwable -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().onQuestionListSuccess(null);

                }));
    }

    /**
     * Posts a rating, remarks and the question list to the feedback endpoint and reports the
     * result as a boolean.
     */
    @Override
    public void onSubmitFeedback(String moduleCode, String moduleName, String rating, String remarks,
                                 ArrayList<Question> questions) {
        getMvpView().showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("moduleCode", moduleCode);
        map.put("moduleName", moduleName);
        map.put("rating", rating);
        map.put("remarks", remarks);
        // The whole Question list goes in under the single key "question", so its wire form
        // depends on how MyRequest is serialized.
        map.put("question", questions);
        MyRequest request = new MyRequest(map);
        getCompositeDisposable().add(getDataManager().doPostRequest(request,
                ApiEndPoint.SUBMIT_FEEDBACK)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(myResponse -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    // Status is compared ignoring case, so "SUCCESS" also counts as success.
                    if (myResponse.getStatus().equalsIgnoreCase("success")) {
                        getMvpView().onSubmitFeedbackSuccess(true);
                    } else {
                        getMvpView().onSubmitFeedbackSuccess(false);
                    }
                }, throwable -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().onSubmitFeedbackSuccess(false);

                }));
    }
}
