/*
 * Callbacks HomePresenterImpl uses to deliver results, with booleans for submissions and nullable
 * arguments for fetched lists, where null means failure.
 */
package com.telmebex.emilkprosupport.ui.home;

import com.telmebex.emilkprosupport.base.MvpView;
import com.telmebex.emilkprosupport.data.model.Device;
import com.telmebex.emilkprosupport.data.model.Feedback;
import com.telmebex.emilkprosupport.data.model.Question;

import java.util.ArrayList;
import java.util.List;

public interface HomeView extends MvpView {

    void onComplaintCreateDone(boolean isDone);

    /**
     * Receives null on failure; on success every Question has answer 0.
     */
    void onQuestionListSuccess(ArrayList<Question> questions);

    void onSubmitFeedbackSuccess(boolean b);

    /**
     * Both arguments are null on failure and both are non-null on a success with data.
     */
    void onDeviceFetched(List<Device> listDevice, Feedback feedback);

}
