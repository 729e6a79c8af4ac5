/*
 * Declares what the home screen asks of its presenter: preparing the view, loading devices and
 * feedback questions, creating a complaint and submitting feedback answers.
 */
package com.telmebex.emilkprosupport.ui.home;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.data.model.Question;
import com.telmebex.emilkprosupport.di.PerActivity;

import java.util.ArrayList;

@PerActivity
public interface HomePresenter<v extends HomeView> extends MvpPresenter<v> {

    void onViewPrepared();

    void loadDevices();

    void loadQuestions();

    void onComplaintCreate(String deviceID, String strSerial, String remarks, String complaintType, int isWarranty);

    void onSubmitFeedback(String complaintId, String complaintResolvedId, String userRating, String userFeedback, ArrayList<Question> questionsArrayList);
}
