/*
 * Builds NotificationChannelSetup instances from a Context provider and a debug handler provider:
 * get() fetches both, and newInstance calls the constructor.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.resources.DebugErrorHandler;

public final class NotificationChannelSetupFactory implements dagger.internal.Factory<NotificationChannelSetup> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider;

  public NotificationChannelSetupFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
  }

  @Override
  public NotificationChannelSetup get() {
    // Both providers are called on every get(), the context first because arguments are evaluated
    // left to right. If either throws, no setup object is built.
    return newInstance(contextProvider.get(), debugErrorHandlerProvider.get());
  }

  public static NotificationChannelSetupFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider) {
    return new NotificationChannelSetupFactory(contextProvider, debugErrorHandlerProvider);
  }

  /**
   * Takes plain objects, not Lazy handles, so the setup object receives dependencies that already
   * exist.
   */
  public static NotificationChannelSetup newInstance(Context context,
      DebugErrorHandler debugErrorHandler) {
    return new NotificationChannelSetup(context, debugErrorHandler);
  }
}
