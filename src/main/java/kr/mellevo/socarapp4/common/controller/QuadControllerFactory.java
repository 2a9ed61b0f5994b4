package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.api.SplashApi;
import app.pref.DevicePref;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new SplashContentManager per get call; the constructor parameter order differs from
 * the field order.
 */
public final class QuadControllerFactory implements c_2<SplashContentManager> {
    public final a_2<SplashApi> apiProvider;
    public final a_2<Context> contextProvider;
    public final a_2<DevicePref> devicePrefProvider;
    public final a_2<RemoteConfigController> remoteConfigControllerProvider;

    public QuadControllerFactory(a_2<Context> provider, a_2<RemoteConfigController> provider2, a_2<SplashApi> provider3, a_2<DevicePref> provider4) {
        this.contextProvider = provider;
        this.remoteConfigControllerProvider = provider2;
        this.apiProvider = provider3;
        this.devicePrefProvider = provider4;
    }

    public static QuadControllerFactory create(a_2<Context> provider, a_2<RemoteConfigController> provider2, a_2<SplashApi> provider3, a_2<DevicePref> provider4) {
        return new QuadControllerFactory(provider, provider2, provider3, provider4);
    }

    public static SplashContentManager newInstance(Context context, RemoteConfigController remoteConfigController, lj.a_2<SplashApi> provider, lj.a_2<DevicePref> provider2) {
        return new SplashContentManager(context, remoteConfigController, provider, provider2);
    }

    @Override
    public SplashContentManager get() {
        // Context and the remote config controller are resolved eagerly because they are passed as
        // plain values. The splash API and device preferences are wrapped lazily and resolved only
        // on first use. The order must match newInstance, not the field order.
        return newInstance(this.contextProvider.get(), this.remoteConfigControllerProvider.get(), b_2.lazy(this.apiProvider), b_2.lazy(this.devicePrefProvider));
    }
}
