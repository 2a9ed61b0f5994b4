/*
 * Builds the ApiErrorHandler for this graph by asking ErrorFunctionsModule for it on each get(),
 * passing the ApplicationController as a Lazy wrapped around its provider. get() is the instance
 * path, and the static provideApi2ErrorFunctions lets callers that already hold a module and a
 * Lazy skip the factory object.
 */
package app.di.feedbacknudge;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

/**
 * Provides ApiErrorHandler from ErrorFunctionsModule, giving it the ApplicationController only
 * as a Lazy.
 */
public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> logErrorFunctionsProvider;

  public Api2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> logErrorFunctionsProvider) {
    this.module = module;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  /**
   * Each call makes a new Lazy, so the controller's provider is asked at most once per returned
   * handler, and only when the handler first calls get() on it.
   */
  @Override
  public ApiErrorHandler get() {
    // The controller is handed to the module lazily.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(logErrorFunctionsProvider));
  }

  public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> logErrorFunctionsProvider) {
    return new Api2ErrorFunctionsProvider(module, logErrorFunctionsProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> logErrorFunctions) {
    // A null ApiErrorHandler from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(logErrorFunctions));
  }
}
