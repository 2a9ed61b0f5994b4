/*
 * Dagger factory that builds a new MainLayoutProvider each time get() is called. The Context
 * provider is queried immediately. The MainLayoutApi and RemoteConfigController providers are
 * wrapped with DoubleCheck.lazy, so neither is resolved until the built object first calls get on
 * that Lazy, and the value is cached from then on.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.mainlayout.MainLayoutApi;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ContextControllerFactory implements Factory<MainLayoutProvider> {
    public final Provider<MainLayoutApi> apiProvider;
    public final Provider<Context> contextProvider;
    public final Provider<RemoteConfigController> remoteConfigControllerProvider;

    /**
     * Providers arrive as context, layout API, then remote config, the same order that create
     * uses; the field declarations follow alphabetical order instead.
     */
    public ContextControllerFactory(Provider<Context> provider, Provider<MainLayoutApi> provider2, Provider<RemoteConfigController> provider3) {
        this.contextProvider = provider;
        this.apiProvider = provider2;
        this.remoteConfigControllerProvider = provider3;
    }

    public static ContextControllerFactory create(Provider<Context> provider, Provider<MainLayoutApi> provider2, Provider<RemoteConfigController> provider3) {
        return new ContextControllerFactory(provider, provider2, provider3);
    }

    public static MainLayoutProvider newInstance(Context context, dagger.Lazy<MainLayoutApi> provider, dagger.Lazy<RemoteConfigController> provider2) {
        return new MainLayoutProvider(context, provider, provider2);
    }

    @Override
    public MainLayoutProvider get() {
        return newInstance(this.contextProvider.get(), DoubleCheck.lazy(this.apiProvider), DoubleCheck.lazy(this.remoteConfigControllerProvider));
    }
}
