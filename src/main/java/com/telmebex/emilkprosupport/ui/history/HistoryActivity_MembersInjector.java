/*
 * Gives a HistoryActivity its presenter: injectMembers takes one instance from the provider and
 * passes it to setPresenter.
 */
package com.telmebex.emilkprosupport.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
    private final Provider<HistoryPresenterImpl<HistoryView>> presenterProvider;

    public HistoryActivity_MembersInjector(Provider<HistoryPresenterImpl<HistoryView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HistoryActivity> create(Provider<HistoryPresenterImpl<HistoryView>> presenterProvider) {
        return new HistoryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HistoryActivity instance) {
        // Calls get() once per injection. The static helper lets other callers set the presenter
        // without holding this injector.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectSetPresenter(HistoryActivity instance, HistoryPresenterImpl<HistoryView> presenter) {
        instance.setPresenter(presenter);
    }
}
