/*
 * Dagger factory that builds a DeepLinkIntentResolver on each get(). Three dependencies,
 * DeepLinkApi, AccountPreferences and BusinessProfileController, are passed as DoubleCheck.lazy
 * handles and resolved only on first use. StateBundler is fetched from its provider immediately,
 * so that provider runs on every get().
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.DeepLinkApi;
import app.device2.StateBundler;
import app.pref.AccountPreferences;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerQuadFactory implements Factory<DeepLinkIntentResolver> {
    public final Provider<AccountPreferences> accountPrefsProvider;
    public final Provider<BusinessProfileController> businessProfileControllerProvider;
    public final Provider<DeepLinkApi> deepLinkApiProvider;
    public final Provider<StateBundler> stateBundlerProvider;

    /**
     * The four providers must be given as API, preferences, business profile controller, then
     * state bundler; the fields are declared in alphabetical order, not this one.
     */
    public ControllerQuadFactory(Provider<DeepLinkApi> provider, Provider<AccountPreferences> provider2, Provider<BusinessProfileController> provider3, Provider<StateBundler> provider4) {
        this.deepLinkApiProvider = provider;
        this.accountPrefsProvider = provider2;
        this.businessProfileControllerProvider = provider3;
        this.stateBundlerProvider = provider4;
    }

    public static ControllerQuadFactory create(Provider<DeepLinkApi> provider, Provider<AccountPreferences> provider2, Provider<BusinessProfileController> provider3, Provider<StateBundler> provider4) {
        return new ControllerQuadFactory(provider, provider2, provider3, provider4);
    }

    public static DeepLinkIntentResolver newInstance(dagger.Lazy<DeepLinkApi> provider, dagger.Lazy<AccountPreferences> provider2, dagger.Lazy<BusinessProfileController> provider3, StateBundler stateBundler) {
        return new DeepLinkIntentResolver(provider, provider2, provider3, stateBundler);
    }

    @Override
    public DeepLinkIntentResolver get() {
        // The StateBundler fetch is the only dependency obtained before the resolver exists.
        return newInstance(DoubleCheck.lazy(this.deepLinkApiProvider), DoubleCheck.lazy(this.accountPrefsProvider), DoubleCheck.lazy(this.businessProfileControllerProvider), this.stateBundlerProvider.get());
    }
}
