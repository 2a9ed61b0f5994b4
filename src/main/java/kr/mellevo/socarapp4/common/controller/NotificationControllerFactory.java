package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a NotificationController. The Context and StateBundler are resolved at build time; the
 * handlers and the ActivityStackTracker are wrapped with mj.b_2.lazy.
 */
public final class NotificationControllerFactory implements mj.c_2<NotificationController> {
  public final lm.a_2<Context> contextProvider;

  public final lm.a_2<DebugErrorHandler> debugErrorHandlerProvider;

  public final lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final lm.a_2<StateBundler> stateBundlerProvider;

  public final lm.a_2<ActivityStackTracker> activityStackTrackerProvider;

  public NotificationControllerFactory(lm.a_2<Context> contextProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<StateBundler> stateBundlerProvider,
      lm.a_2<ActivityStackTracker> activityStackTrackerProvider) {
    this.contextProvider = contextProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.stateBundlerProvider = stateBundlerProvider;
    this.activityStackTrackerProvider = activityStackTrackerProvider;
  }

  @Override
  public NotificationController get() {
    // The Context and StateBundler sources are read on every call and must be ready then. The
    // remaining three are not read here.
    return newInstance(contextProvider.get(), mj.b_2.lazy(debugErrorHandlerProvider), mj.b_2.lazy(releaseErrorHandlerProvider), stateBundlerProvider.get(), mj.b_2.lazy(activityStackTrackerProvider));
  }

  public static NotificationControllerFactory create(lm.a_2<Context> contextProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<StateBundler> stateBundlerProvider,
      lm.a_2<ActivityStackTracker> activityStackTrackerProvider) {
    return new NotificationControllerFactory(contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, stateBundlerProvider, activityStackTrackerProvider);
  }

  /**
   * Takes a mix of plain instances and wrapped dependencies; keep each parameter's form in step
   * with the NotificationController constructor.
   */
  public static NotificationController newInstance(Context context,
      lj.a_2<DebugErrorHandler> debugErrorHandler, lj.a_2<ReleaseErrorHandler> releaseErrorHandler,
      StateBundler stateBundler, lj.a_2<ActivityStackTracker> activityStackTracker) {
    return new NotificationController(context, debugErrorHandler, releaseErrorHandler, stateBundler, activityStackTracker);
  }
}
