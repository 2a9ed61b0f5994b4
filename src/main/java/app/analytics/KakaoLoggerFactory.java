/*
 * Supplies KakaoLogger objects through Dagger's Factory interface, needing only a
 * DebugErrorHandler provider; get() reads it and passes the value to newInstance, which calls the
 * KakaoLogger constructor.
 */
package app.analytics;

import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class KakaoLoggerFactory implements Factory<KakaoLogger> {
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public KakaoLoggerFactory(Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static KakaoLoggerFactory create(Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new KakaoLoggerFactory(logErrorFunctionsProvider);
  }

  public static KakaoLogger newInstance(DebugErrorHandler logErrorFunctions) {
    return new KakaoLogger(logErrorFunctions);
  }

  @Override
  public KakaoLogger get() {
    // Constructs a new KakaoLogger on every call; nothing is cached between calls.
    return newInstance(logErrorFunctionsProvider.get());
  }
}
