/*
 * Supplies NoOpLogger objects through Dagger's Factory interface from a single DebugErrorHandler
 * provider; get() reads that provider and passes its value to newInstance, which calls the
 * NoOpLogger constructor.
 */
package app.analytics;

import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LogcatLoggerFactory implements Factory<NoOpLogger> {
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public LogcatLoggerFactory(Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static LogcatLoggerFactory create(
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new LogcatLoggerFactory(logErrorFunctionsProvider);
  }

  public static NoOpLogger newInstance(DebugErrorHandler logErrorFunctions) {
    return new NoOpLogger(logErrorFunctions);
  }

  @Override
  public NoOpLogger get() {
    // Each call builds a separate NoOpLogger; nothing is cached.
    return newInstance(logErrorFunctionsProvider.get());
  }
}
