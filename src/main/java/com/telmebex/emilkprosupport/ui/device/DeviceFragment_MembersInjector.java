/*
 * Gives a DeviceFragment its presenter: injectMembers takes one instance from the provider and
 * passes it to the fragment's setPresenter method.
 */
package com.telmebex.emilkprosupport.ui.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
    private final Provider<DevicePresenterImpl<DeviceView>> presenterProvider;

    public DeviceFragment_MembersInjector(Provider<DevicePresenterImpl<DeviceView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceFragment> create(Provider<DevicePresenterImpl<DeviceView>> presenterProvider) {
        return new DeviceFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceFragment instance) {
        // Calls get() once per injection, so each fragment receives whatever instance the provider
        // returns at that moment.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectSetPresenter(DeviceFragment instance, DevicePresenterImpl<DeviceView> presenter) {
        instance.setPresenter(presenter);
    }
}
