package com.telmebex.emilkprosupport.base;

/**
 * A presenter is attached to its view when the view exists and detached when it goes away.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
