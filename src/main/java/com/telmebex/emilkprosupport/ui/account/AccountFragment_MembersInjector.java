/*
 * Dagger members injector for AccountFragment: injectMembers takes a presenter from the provider
 * and passes it to the fragment's setPresenter, its only injected member.
 */
package com.telmebex.emilkprosupport.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    private final Provider<AccountPresenterImpl<AccountView>> presenterProvider;

    public AccountFragment_MembersInjector(Provider<AccountPresenterImpl<AccountView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountFragment> create(Provider<AccountPresenterImpl<AccountView>> presenterProvider) {
        return new AccountFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // get() is called once per injection, so whether each inject(this) gets a new presenter
        // depends on how the provider is scoped.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectSetPresenter(AccountFragment instance, AccountPresenterImpl<AccountView> presenter) {
        instance.setPresenter(presenter);
    }
}
