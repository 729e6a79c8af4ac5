/*
 * Injects a ComplaintFragment by taking a ComplaintPresenterImpl from the provider and passing it
 * through the fragment's setPresenter method.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintFragment_MembersInjector implements MembersInjector<ComplaintFragment> {

    private final Provider<ComplaintPresenterImpl<ComplaintView>> presenterProvider;

    public ComplaintFragment_MembersInjector(Provider<ComplaintPresenterImpl<ComplaintView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ComplaintFragment> create(Provider<ComplaintPresenterImpl<ComplaintView>> presenterProvider) {
        return new ComplaintFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ComplaintFragment instance) {
        // Asks the provider on each injection, so whether fragments share a presenter instance
        // depends on how the provider is scoped.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectSetPresenter(ComplaintFragment instance, ComplaintPresenterImpl<ComplaintView> presenter) {
        instance.setPresenter(presenter);
    }
}
