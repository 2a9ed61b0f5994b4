/*
 * Dagger factory that builds a SplashContentManager on every get(). Context and
 * RemoteConfigController are fetched from their providers at once and passed as plain values.
 * SplashApi and DevicePref go in as DoubleCheck.lazy handles, and each is resolved on its first
 * read and cached afterwards.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.api.SplashApi;
import app.pref.DevicePref;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class QuadControllerFactory implements Factory<SplashContentManager> {
    public final Provider<SplashApi> apiProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DevicePref> devicePrefProvider;
    public final Provider<RemoteConfigController> remoteConfigControllerProvider;

    /**
     * Providers are taken as context, remote config, splash API, then device preferences. create
     * and newInstance share this order, which differs from the alphabetical field declarations.
     */
    public QuadControllerFactory(Provider<Context> provider, Provider<RemoteConfigController> provider2, Provider<SplashApi> provider3, Provider<DevicePref> provider4) {
        this.contextProvider = provider;
        this.remoteConfigControllerProvider = provider2;
        this.apiProvider = provider3;
        this.devicePrefProvider = provider4;
    }

    public static QuadControllerFactory create(Provider<Context> provider, Provider<RemoteConfigController> provider2, Provider<SplashApi> provider3, Provider<DevicePref> provider4) {
        return new QuadControllerFactory(provider, provider2, provider3, provider4);
    }

    public static SplashContentManager newInstance(Context context, RemoteConfigController remoteConfigController, dagger.Lazy<SplashApi> provider, dagger.Lazy<DevicePref> provider2) {
        return new SplashContentManager(context, remoteConfigController, provider, provider2);
    }

    @Override
    public SplashContentManager get() {
        // Java evaluates arguments left to right, so the two direct fetches run first, and a
        // remote config failure stops construction before any Lazy is created.
        return newInstance(this.contextProvider.get(), this.remoteConfigControllerProvider.get(), DoubleCheck.lazy(this.apiProvider), DoubleCheck.lazy(this.devicePrefProvider));
    }
}
