/*
 * Sets the single DebugErrorHandler field of a DebugLogWidget. The provider is stored at creation,
 * and injectMembers reads it through get() on each call.
 */
package app.dialog;

import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import javax.inject.Provider;

public final class LogErrorFunctionsMembersInjector implements MembersInjector<DebugLogWidget> {
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public LogErrorFunctionsMembersInjector(
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static MembersInjector<DebugLogWidget> create(
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new LogErrorFunctionsMembersInjector(logErrorFunctionsProvider);
  }

  public static void injectLogErrorFunctions(DebugLogWidget instance,
      DebugErrorHandler logErrorFunctions) {
    // Direct assignment with no null check, so a null from the provider is stored as is.
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(DebugLogWidget instance) {
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
  }
}
