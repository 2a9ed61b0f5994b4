/*
 * Fills the nine dependency fields of an AnalyticsManager.LoggerHolder. The constructor, or the
 * equivalent create method, stores one provider per field, and injectMembers asks each provider
 * for a value and writes it through the matching static inject method. Those static methods are
 * bare field assignments, so code can also set a single field on a holder without any provider.
 * Because they write LoggerHolder's fields from this class, those fields cannot be private to
 * LoggerHolder.
 */
package app.analytics;

import app.api.PushAuthApi;
import app.resources.DebugErrorHandler;
import auth.error.ApiErrorHandler;
import app.firebase.FirebaseLogger;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoggerMembersInjector implements MembersInjector<AnalyticsManager.LoggerHolder> {
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  /**
   * Yields an ApiErrorHandler, a different type from the DebugErrorHandler above; each value lands
   * in its own holder field.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<BrazeLogger2> brazeLoggerProvider;

  public final Provider<BranchLogger> branchLoggerProvider;

  public final Provider<FacebookLogger> facebookLoggerProvider;

  public final Provider<FirebaseLogger> firebaseLoggerProvider;

  public final Provider<KakaoLogger> kakaoLoggerProvider;

  /**
   * Yields a NoOpLogger, which injectMembers stores in the holder's logcatLogger field.
   */
  public final Provider<NoOpLogger> logcatLoggerProvider;

  /**
   * Yields a PushAuthApi, which injectMembers stores in the holder's loggingService field.
   */
  public final Provider<PushAuthApi> loggingServiceProvider;

  public LoggerMembersInjector(Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BrazeLogger2> brazeLoggerProvider, Provider<BranchLogger> branchLoggerProvider,
      Provider<FacebookLogger> facebookLoggerProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider, Provider<KakaoLogger> kakaoLoggerProvider,
      Provider<NoOpLogger> logcatLoggerProvider, Provider<PushAuthApi> loggingServiceProvider) {
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.brazeLoggerProvider = brazeLoggerProvider;
    this.branchLoggerProvider = branchLoggerProvider;
    this.facebookLoggerProvider = facebookLoggerProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.kakaoLoggerProvider = kakaoLoggerProvider;
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  /**
   * Returns the same object the constructor would, typed as MembersInjector; each of the nine
   * parameters has a distinct Provider type, so a misordered call fails to compile rather than
   * wiring the wrong object.
   */
  public static MembersInjector<AnalyticsManager.LoggerHolder> create(
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BrazeLogger2> brazeLoggerProvider, Provider<BranchLogger> branchLoggerProvider,
      Provider<FacebookLogger> facebookLoggerProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider, Provider<KakaoLogger> kakaoLoggerProvider,
      Provider<NoOpLogger> logcatLoggerProvider, Provider<PushAuthApi> loggingServiceProvider) {
    return new LoggerMembersInjector(logErrorFunctionsProvider, api2ErrorFunctionsProvider, brazeLoggerProvider, branchLoggerProvider, facebookLoggerProvider, firebaseLoggerProvider, kakaoLoggerProvider, logcatLoggerProvider, loggingServiceProvider);
  }

  /**
   * Each inject method stores its argument as given, null included, and overwrites any value
   * already in the field.
   */
  public static void injectLogErrorFunctions(AnalyticsManager.LoggerHolder instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(AnalyticsManager.LoggerHolder instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBrazeLogger(AnalyticsManager.LoggerHolder instance,
      BrazeLogger2 brazeLogger) {
    instance.brazeLogger = brazeLogger;
  }

  public static void injectBranchLogger(AnalyticsManager.LoggerHolder instance,
      BranchLogger branchLogger) {
    instance.branchLogger = branchLogger;
  }

  public static void injectFacebookLogger(AnalyticsManager.LoggerHolder instance,
      FacebookLogger facebookLogger) {
    instance.facebookLogger = facebookLogger;
  }

  public static void injectFirebaseLogger(AnalyticsManager.LoggerHolder instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  public static void injectKakaoLogger(AnalyticsManager.LoggerHolder instance,
      KakaoLogger kakaoLogger) {
    instance.kakaoLogger = kakaoLogger;
  }

  public static void injectLogcatLogger(AnalyticsManager.LoggerHolder instance,
      NoOpLogger logcatLogger) {
    instance.logcatLogger = logcatLogger;
  }

  public static void injectLoggingService(AnalyticsManager.LoggerHolder instance,
      PushAuthApi loggingService) {
    instance.loggingService = loggingService;
  }

  @Override
  public void injectMembers(AnalyticsManager.LoggerHolder instance) {
    // Providers are read in this order, with one get() per field per call; if any get() throws,
    // the fields set before it keep their new values and the later fields keep their old ones.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectBrazeLogger(instance, brazeLoggerProvider.get());
    injectBranchLogger(instance, branchLoggerProvider.get());
    injectFacebookLogger(instance, facebookLoggerProvider.get());
    injectFirebaseLogger(instance, firebaseLoggerProvider.get());
    injectKakaoLogger(instance, kakaoLoggerProvider.get());
    injectLogcatLogger(instance, logcatLoggerProvider.get());
    // Calling injectMembers again on the same holder replaces all nine fields with whatever the
    // providers return at that time.
    injectLoggingService(instance, loggingServiceProvider.get());
  }
}
