/*
 * Injects a CmsFragment by taking a CmsPresenterImpl from the provider and passing it to the
 * fragment's setPresenter method.
 */
package com.telmebex.emilkprosupport.ui.cms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsFragment_MembersInjector implements MembersInjector<CmsFragment> {

    private final Provider<CmsPresenterImpl<CmsView>> presenterProvider;

    public CmsFragment_MembersInjector(Provider<CmsPresenterImpl<CmsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CmsFragment> create(Provider<CmsPresenterImpl<CmsView>> presenterProvider) {
        return new CmsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CmsFragment instance) {
        // The provider is asked on every injection, so whether fragments share a presenter depends
        // on the provider's scope.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectSetPresenter(CmsFragment instance, CmsPresenterImpl<CmsView> presenter) {
        instance.setPresenter(presenter);
    }
}
