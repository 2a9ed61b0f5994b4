/*
 * Dagger factory for SubscriptionController: every get() builds a new controller. Both
 * dependencies, AccountPreferences and SubscriptionApi, go in as DoubleCheck.lazy handles, so
 * neither provider is invoked during construction.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.SubscriptionApi;
import app.pref.AccountPreferences;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerPairFactory implements Factory<SubscriptionController> {
    public final Provider<AccountPreferences> accountPrefProvider;
    public final Provider<SubscriptionApi> apiProvider;

    public ControllerPairFactory(Provider<AccountPreferences> provider, Provider<SubscriptionApi> provider2) {
        this.accountPrefProvider = provider;
        this.apiProvider = provider2;
    }

    public static ControllerPairFactory create(Provider<AccountPreferences> provider, Provider<SubscriptionApi> provider2) {
        return new ControllerPairFactory(provider, provider2);
    }

    /**
     * The order is preferences first and API second in the constructor, create and newInstance.
     * Swapping them fails to compile because the Lazy type arguments differ.
     */
    public static SubscriptionController newInstance(dagger.Lazy<AccountPreferences> provider, dagger.Lazy<SubscriptionApi> provider2) {
        return new SubscriptionController(provider, provider2);
    }

    @Override
    public SubscriptionController get() {
        return newInstance(DoubleCheck.lazy(this.accountPrefProvider), DoubleCheck.lazy(this.apiProvider));
    }
}
