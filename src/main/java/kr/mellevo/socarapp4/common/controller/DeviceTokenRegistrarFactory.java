/*
 * Produces DeviceTokenRegistrar instances from five providers, fetching three of them on every
 * get() and wrapping the other two for later use. The constructor or create stores the providers;
 * get() reads or wraps them, and newInstance calls the registrar constructor, so each get() yields
 * a new registrar.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.DeviceApi;
import auth.error.ApiErrorHandler;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;

/**
 * Builds a DeviceTokenRegistrar. The Context and both error handlers are resolved immediately; the
 * device preferences and API are passed through dagger.internal.DoubleCheck.lazy.
 */
public final class DeviceTokenRegistrarFactory implements dagger.internal.Factory<DeviceTokenRegistrar> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider;

  public final javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public final javax.inject.Provider<DevicePref> devicePrefProvider;

  public final javax.inject.Provider<DeviceApi> deviceApiProvider;

  public DeviceTokenRegistrarFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider,
      javax.inject.Provider<DevicePref> devicePrefProvider, javax.inject.Provider<DeviceApi> deviceApiProvider) {
    this.contextProvider = contextProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceTokenRegistrar get() {
    // Java evaluates arguments left to right, so each call fetches the context, then the debug
    // handler, then the API error handler. If one of these throws, no registrar is built and the
    // providers after it are not called. Device preferences and the device API are only wrapped;
    // each is fetched on the registrar's first read of its Lazy.
    return newInstance(contextProvider.get(), debugErrorHandlerProvider.get(), apiErrorHandlerProvider.get(), dagger.internal.DoubleCheck.lazy(devicePrefProvider), dagger.internal.DoubleCheck.lazy(deviceApiProvider));
  }

  public static DeviceTokenRegistrarFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider,
      javax.inject.Provider<DevicePref> devicePrefProvider, javax.inject.Provider<DeviceApi> deviceApiProvider) {
    return new DeviceTokenRegistrarFactory(contextProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, devicePrefProvider, deviceApiProvider);
  }

  /**
   * Unlike get(), this takes the context and both handlers as ready objects, so callers that
   * supply them directly skip their providers.
   */
  public static DeviceTokenRegistrar newInstance(Context context, DebugErrorHandler debugErrorHandler,
      ApiErrorHandler apiErrorHandler, dagger.Lazy<DevicePref> devicePref, dagger.Lazy<DeviceApi> deviceApi) {
    return new DeviceTokenRegistrar(context, debugErrorHandler, apiErrorHandler, devicePref, deviceApi);
  }
}
