package kr.mellevo.socarapp4.common.controller;

import app.api.DeepLinkApi;
import app.device2.StateBundler;
import app.pref.AccountPreferences;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new DeepLinkIntentResolver per get call.
 */
public final class ControllerQuadFactory implements c_2<DeepLinkIntentResolver> {
    public final a_2<AccountPreferences> accountPrefsProvider;
    public final a_2<BusinessProfileController> businessProfileControllerProvider;
    public final a_2<DeepLinkApi> deepLinkApiProvider;
    public final a_2<StateBundler> stateBundlerProvider;

    public ControllerQuadFactory(a_2<DeepLinkApi> provider, a_2<AccountPreferences> provider2, a_2<BusinessProfileController> provider3, a_2<StateBundler> provider4) {
        this.deepLinkApiProvider = provider;
        this.accountPrefsProvider = provider2;
        this.businessProfileControllerProvider = provider3;
        this.stateBundlerProvider = provider4;
    }

    public static ControllerQuadFactory create(a_2<DeepLinkApi> provider, a_2<AccountPreferences> provider2, a_2<BusinessProfileController> provider3, a_2<StateBundler> provider4) {
        return new ControllerQuadFactory(provider, provider2, provider3, provider4);
    }

    public static DeepLinkIntentResolver newInstance(lj.a_2<DeepLinkApi> provider, lj.a_2<AccountPreferences> provider2, lj.a_2<BusinessProfileController> provider3, StateBundler stateBundler) {
        return new DeepLinkIntentResolver(provider, provider2, provider3, stateBundler);
    }

    @Override
    public DeepLinkIntentResolver get() {
        // The first three dependencies are lazy, but the state bundler is resolved eagerly because
        // the constructor takes it directly. Lazy wrapping also defers creating the business
        // profile controller until a deep link actually needs it.
        return newInstance(b_2.lazy(this.deepLinkApiProvider), b_2.lazy(this.accountPrefsProvider), b_2.lazy(this.businessProfileControllerProvider), this.stateBundlerProvider.get());
    }
}
