/*
 * Supplies FacebookLogger objects through Dagger's Factory interface: it keeps three providers,
 * and get() reads a Context, a Serializer and a DebugErrorHandler from them and passes all three
 * to newInstance, which constructs the logger.
 */
package app.analytics;

import android.content.Context;
import app.resources.DebugErrorHandler;
import app.util.Serializer;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FacebookLoggerFactory implements Factory<FacebookLogger> {
  public final Provider<Context> contextProvider;

  public final Provider<Serializer> configProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public FacebookLoggerFactory(Provider<Context> contextProvider,
      Provider<Serializer> configProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static FacebookLoggerFactory create(Provider<Context> contextProvider,
      Provider<Serializer> configProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new FacebookLoggerFactory(contextProvider, configProvider, logErrorFunctionsProvider);
  }

  /**
   * Passes its three arguments straight to the FacebookLogger constructor in the same order, with
   * the Serializer under the name config; callers holding ready values can use it without
   * providers.
   */
  public static FacebookLogger newInstance(Context context, Serializer config,
      DebugErrorHandler logErrorFunctions) {
    return new FacebookLogger(context, config, logErrorFunctions);
  }

  @Override
  public FacebookLogger get() {
    // Makes a fresh FacebookLogger per call, querying the providers left to right, Context first.
    return newInstance(contextProvider.get(), configProvider.get(), logErrorFunctionsProvider.get());
  }
}
