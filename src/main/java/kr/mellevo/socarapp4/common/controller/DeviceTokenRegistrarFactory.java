package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.DeviceApi;
import auth.error.ApiErrorHandler;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;

/**
 * Builds a DeviceTokenRegistrar. The Context and both error handlers are resolved immediately; the
 * device preferences and API are passed through mj.b_2.lazy.
 */
public final class DeviceTokenRegistrarFactory implements mj.c_2<DeviceTokenRegistrar> {
  public final lm.a_2<Context> contextProvider;

  public final lm.a_2<DebugErrorHandler> debugErrorHandlerProvider;

  public final lm.a_2<ApiErrorHandler> apiErrorHandlerProvider;

  public final lm.a_2<DevicePref> devicePrefProvider;

  public final lm.a_2<DeviceApi> deviceApiProvider;

  public DeviceTokenRegistrarFactory(lm.a_2<Context> contextProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<ApiErrorHandler> apiErrorHandlerProvider,
      lm.a_2<DevicePref> devicePrefProvider, lm.a_2<DeviceApi> deviceApiProvider) {
    this.contextProvider = contextProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceTokenRegistrar get() {
    // The first three sources are read on every call, so they must be ready before the registrar
    // is built. The last two are not read here.
    return newInstance(contextProvider.get(), debugErrorHandlerProvider.get(), apiErrorHandlerProvider.get(), mj.b_2.lazy(devicePrefProvider), mj.b_2.lazy(deviceApiProvider));
  }

  public static DeviceTokenRegistrarFactory create(lm.a_2<Context> contextProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<ApiErrorHandler> apiErrorHandlerProvider,
      lm.a_2<DevicePref> devicePrefProvider, lm.a_2<DeviceApi> deviceApiProvider) {
    return new DeviceTokenRegistrarFactory(contextProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, devicePrefProvider, deviceApiProvider);
  }

  /**
   * Takes the Context and both handlers as plain instances but the other two wrapped. Keep this
   * split when changing the constructor.
   */
  public static DeviceTokenRegistrar newInstance(Context context, DebugErrorHandler debugErrorHandler,
      ApiErrorHandler apiErrorHandler, lj.a_2<DevicePref> devicePref, lj.a_2<DeviceApi> deviceApi) {
    return new DeviceTokenRegistrar(context, debugErrorHandler, apiErrorHandler, devicePref, deviceApi);
  }
}
