/*
 * Supplies BranchLogger objects through Dagger's Factory interface: the constructor keeps the two
 * providers, and get() pulls a Context and a DebugErrorHandler from them and hands both to
 * newInstance, which calls the BranchLogger constructor.
 */
package app.analytics;

import android.content.Context;
import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BranchLoggerFactory implements Factory<BranchLogger> {
  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public BranchLoggerFactory(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static BranchLoggerFactory create(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new BranchLoggerFactory(contextProvider, logErrorFunctionsProvider);
  }

  public static BranchLogger newInstance(Context context, DebugErrorHandler logErrorFunctions) {
    return new BranchLogger(context, logErrorFunctions);
  }

  @Override
  public BranchLogger get() {
    // Builds a new BranchLogger on every call, with no caching; the Context provider is queried
    // before the error-handler provider because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), logErrorFunctionsProvider.get());
  }
}
