/*
 * Supplies the debug error handler by passing a Context from its provider to the log module's
 * provideLogErrorFunction.
 */
package app.di.core;

import android.content.Context;

import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogErrorFunctionsProvider implements Factory<DebugErrorHandler> {
  public final LogModule errorFunctionsModule;

  public final Provider<Context> contextProvider;

  // The parameter is named contextProvider2 but is stored in contextProvider, the field that get()
  // reads.
  public LogErrorFunctionsProvider(LogModule errorFunctionsModule, Provider<Context> contextProvider2) {
    this.errorFunctionsModule = errorFunctionsModule;
    this.contextProvider = contextProvider2;
  }

  @Override
  public DebugErrorHandler get() {
    return provideLogErrorFunction(errorFunctionsModule, contextProvider.get());
  }

  public static LogErrorFunctionsProvider create(LogModule errorFunctionsModule,
      Provider<Context> contextProvider) {
    return new LogErrorFunctionsProvider(errorFunctionsModule, contextProvider);
  }

  // PhotoComponent calls this static form directly for each log handler it injects, so the module
  // method runs once per call rather than once per component.
  public static DebugErrorHandler provideLogErrorFunction(LogModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogErrorFunction(context));
  }
}
