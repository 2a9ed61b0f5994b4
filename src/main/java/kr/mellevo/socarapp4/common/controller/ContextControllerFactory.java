package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.mainlayout.MainLayoutApi;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new MainLayoutProvider per get call.
 */
public final class ContextControllerFactory implements c_2<MainLayoutProvider> {
    public final a_2<MainLayoutApi> apiProvider;
    public final a_2<Context> contextProvider;
    public final a_2<RemoteConfigController> remoteConfigControllerProvider;

    public ContextControllerFactory(a_2<Context> provider, a_2<MainLayoutApi> provider2, a_2<RemoteConfigController> provider3) {
        this.contextProvider = provider;
        this.apiProvider = provider2;
        this.remoteConfigControllerProvider = provider3;
    }

    public static ContextControllerFactory create(a_2<Context> provider, a_2<MainLayoutApi> provider2, a_2<RemoteConfigController> provider3) {
        return new ContextControllerFactory(provider, provider2, provider3);
    }

    public static MainLayoutProvider newInstance(Context context, lj.a_2<MainLayoutApi> provider, lj.a_2<RemoteConfigController> provider2) {
        return new MainLayoutProvider(context, provider, provider2);
    }

    @Override
    public MainLayoutProvider get() {
        // Context is resolved immediately. The layout API and remote config controller are wrapped
        // lazily, which also defers creating the remote config controller until the provider first
        // asks for it.
        return newInstance(this.contextProvider.get(), b_2.lazy(this.apiProvider), b_2.lazy(this.remoteConfigControllerProvider));
    }
}
