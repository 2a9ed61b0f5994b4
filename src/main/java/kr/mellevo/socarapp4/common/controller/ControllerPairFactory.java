package kr.mellevo.socarapp4.common.controller;

import app.api.SubscriptionApi;
import app.pref.AccountPreferences;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Builds a new SubscriptionController on every get call; no instance is cached here.
 */
public final class ControllerPairFactory implements c_2<SubscriptionController> {
    public final a_2<AccountPreferences> accountPrefProvider;
    public final a_2<SubscriptionApi> apiProvider;

    public ControllerPairFactory(a_2<AccountPreferences> provider, a_2<SubscriptionApi> provider2) {
        this.accountPrefProvider = provider;
        this.apiProvider = provider2;
    }

    public static ControllerPairFactory create(a_2<AccountPreferences> provider, a_2<SubscriptionApi> provider2) {
        return new ControllerPairFactory(provider, provider2);
    }

    public static SubscriptionController newInstance(lj.a_2<AccountPreferences> provider, lj.a_2<SubscriptionApi> provider2) {
        return new SubscriptionController(provider, provider2);
    }

    @Override
    public SubscriptionController get() {
        // Both dependencies are wrapped lazily, so neither provider is queried until the
        // controller first uses it.
        return newInstance(b_2.lazy(this.accountPrefProvider), b_2.lazy(this.apiProvider));
    }
}
