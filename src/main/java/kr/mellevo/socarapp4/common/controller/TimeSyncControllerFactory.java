/*
 * Dagger factory that builds a TimeSyncController each time get() runs. Only the Context is
 * fetched directly. The ApiErrorHandler, the DebugErrorHandler held in deviceSourceProvider and
 * the ServerTimeApi are each wrapped in DoubleCheck.lazy. Constructing the controller therefore
 * calls none of those three providers, and each is called at most once, on first read.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.api.ServerTimeApi;
import app.resources.DebugErrorHandler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class TimeSyncControllerFactory implements Factory<TimeSyncController> {
    public final Provider<ApiErrorHandler> apiErrorHandlerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DebugErrorHandler> deviceSourceProvider;
    public final Provider<ServerTimeApi> serverTimeApiProvider;

    /**
     * Arguments go context, API error handler, debug error handler, then server time API. The two
     * handler providers have different type arguments, so swapping them fails to compile.
     */
    public TimeSyncControllerFactory(Provider<Context> provider, Provider<ApiErrorHandler> provider2, Provider<DebugErrorHandler> provider3, Provider<ServerTimeApi> provider4) {
        this.contextProvider = provider;
        this.apiErrorHandlerProvider = provider2;
        this.deviceSourceProvider = provider3;
        this.serverTimeApiProvider = provider4;
    }

    public static TimeSyncControllerFactory create(Provider<Context> provider, Provider<ApiErrorHandler> provider2, Provider<DebugErrorHandler> provider3, Provider<ServerTimeApi> provider4) {
        return new TimeSyncControllerFactory(provider, provider2, provider3, provider4);
    }

    public static TimeSyncController newInstance(Context context, dagger.Lazy<ApiErrorHandler> provider, dagger.Lazy<DebugErrorHandler> provider2, dagger.Lazy<ServerTimeApi> provider3) {
        return new TimeSyncController(context, provider, provider2, provider3);
    }

    @Override
    public TimeSyncController get() {
        return newInstance(this.contextProvider.get(), DoubleCheck.lazy(this.apiErrorHandlerProvider), DoubleCheck.lazy(this.deviceSourceProvider), DoubleCheck.lazy(this.serverTimeApiProvider));
    }
}
