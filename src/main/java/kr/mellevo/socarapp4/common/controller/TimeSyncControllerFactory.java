package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.api.ServerTimeApi;
import app.resources.DebugErrorHandler;
import auth.error.ApiErrorHandler;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new TimeSyncController per get call.
 */
public final class TimeSyncControllerFactory implements c_2<TimeSyncController> {
    public final a_2<ApiErrorHandler> apiErrorHandlerProvider;
    public final a_2<Context> contextProvider;
    public final a_2<DebugErrorHandler> deviceSourceProvider;
    public final a_2<ServerTimeApi> serverTimeApiProvider;

    public TimeSyncControllerFactory(a_2<Context> provider, a_2<ApiErrorHandler> provider2, a_2<DebugErrorHandler> provider3, a_2<ServerTimeApi> provider4) {
        this.contextProvider = provider;
        this.apiErrorHandlerProvider = provider2;
        this.deviceSourceProvider = provider3;
        this.serverTimeApiProvider = provider4;
    }

    public static TimeSyncControllerFactory create(a_2<Context> provider, a_2<ApiErrorHandler> provider2, a_2<DebugErrorHandler> provider3, a_2<ServerTimeApi> provider4) {
        return new TimeSyncControllerFactory(provider, provider2, provider3, provider4);
    }

    public static TimeSyncController newInstance(Context context, lj.a_2<ApiErrorHandler> provider, lj.a_2<DebugErrorHandler> provider2, lj.a_2<ServerTimeApi> provider3) {
        return new TimeSyncController(context, provider, provider2, provider3);
    }

    @Override
    public TimeSyncController get() {
        // Only the context is resolved eagerly, because the constructor takes it as a plain value.
        // The error handler, device source and server time API are lazy, so none is resolved until
        // the controller uses it. The argument order follows the constructor, not the field order.
        return newInstance(this.contextProvider.get(), b_2.lazy(this.apiErrorHandlerProvider), b_2.lazy(this.deviceSourceProvider), b_2.lazy(this.serverTimeApiProvider));
    }
}
