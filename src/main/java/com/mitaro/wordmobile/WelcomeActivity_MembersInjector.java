/*
 * Injects a UserRepository into a WelcomeActivity: create wraps a Provider, and injectMembers
 * pulls one repository from it and assigns it through injectUserRepository.
 */
package com.mitaro.wordmobile;

import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    private final Provider<UserRepository> userRepositoryProvider;

    public WelcomeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<WelcomeActivity> create(Provider<UserRepository> userRepositoryProvider) {
        return new WelcomeActivity_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // get() runs once per call, so the activity keeps whatever the provider supplies at that
        // moment.
        injectUserRepository(instance, this.userRepositoryProvider.get());
    }

    /**
     * The direct assignment needs WelcomeActivity.userRepository to be visible within this
     * package, so it cannot be private.
     */
    public static void injectUserRepository(WelcomeActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
