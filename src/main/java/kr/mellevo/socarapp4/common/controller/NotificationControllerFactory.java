/*
 * Produces NotificationController instances from five providers. It fetches the context and the
 * state bundler on every get() and passes the other three as Lazy handles. The constructor or
 * create stores the providers; get() resolves or wraps them, and newInstance calls the controller
 * constructor, so each get() returns a new controller.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a NotificationController. The Context and StateBundler are resolved at build time; the
 * handlers and the ActivityStackTracker are wrapped with dagger.internal.DoubleCheck.lazy.
 */
public final class NotificationControllerFactory implements dagger.internal.Factory<NotificationController> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider;

  public final javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final javax.inject.Provider<StateBundler> stateBundlerProvider;

  public final javax.inject.Provider<ActivityStackTracker> activityStackTrackerProvider;

  public NotificationControllerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<StateBundler> stateBundlerProvider,
      javax.inject.Provider<ActivityStackTracker> activityStackTrackerProvider) {
    this.contextProvider = contextProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.stateBundlerProvider = stateBundlerProvider;
    this.activityStackTrackerProvider = activityStackTrackerProvider;
  }

  @Override
  public NotificationController get() {
    // Arguments run left to right: the context is fetched, the two handler providers are wrapped
    // without being called, the state bundler is fetched, and then the tracker is wrapped. A throw
    // from the context or state bundler provider stops the build before any controller exists. The
    // wrapped dependencies are fetched when the controller first reads them.
    return newInstance(contextProvider.get(), dagger.internal.DoubleCheck.lazy(debugErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(releaseErrorHandlerProvider), stateBundlerProvider.get(), dagger.internal.DoubleCheck.lazy(activityStackTrackerProvider));
  }

  public static NotificationControllerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<StateBundler> stateBundlerProvider,
      javax.inject.Provider<ActivityStackTracker> activityStackTrackerProvider) {
    return new NotificationControllerFactory(contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, stateBundlerProvider, activityStackTrackerProvider);
  }

  /**
   * Takes a mix of plain and Lazy parameters, in the same order that get() passes them.
   */
  public static NotificationController newInstance(Context context,
      dagger.Lazy<DebugErrorHandler> debugErrorHandler, dagger.Lazy<ReleaseErrorHandler> releaseErrorHandler,
      StateBundler stateBundler, dagger.Lazy<ActivityStackTracker> activityStackTracker) {
    return new NotificationController(context, debugErrorHandler, releaseErrorHandler, stateBundler, activityStackTracker);
  }
}
