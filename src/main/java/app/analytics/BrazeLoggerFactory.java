/*
 * Supplies BrazeLogger2 objects through Dagger's Factory interface: the two stored providers are
 * read on each get(), and their values go to newInstance, which calls the BrazeLogger2
 * constructor.
 */
package app.analytics;

import android.content.Context;
import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BrazeLoggerFactory implements Factory<BrazeLogger2> {
  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public BrazeLoggerFactory(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static BrazeLoggerFactory create(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new BrazeLoggerFactory(contextProvider, logErrorFunctionsProvider);
  }

  /**
   * Can also be called directly with ready values, bypassing the providers; get() goes through it
   * too, so both paths construct the logger the same way.
   */
  public static BrazeLogger2 newInstance(Context context, DebugErrorHandler logErrorFunctions) {
    return new BrazeLogger2(context, logErrorFunctions);
  }

  @Override
  public BrazeLogger2 get() {
    return newInstance(contextProvider.get(), logErrorFunctionsProvider.get());
  }
}
