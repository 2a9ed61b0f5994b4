/*
 * Builds the ApiErrorHandler for the return-location screens by passing
 * ErrorFunctionsModule.provideApi2ErrorFunctions an ApplicationController wrapped in a Lazy. The
 * instance get() and the static provide method follow the same path, so a caller can use either
 * one.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> apiControllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> apiControllerProvider) {
    this.module = module;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() wraps the provider in a new Lazy. The controller is only fetched when the handler
    // first calls it, and at most once for that handler.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiControllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> apiControllerProvider) {
    return new Api2ErrorFunctionsFactory(module, apiControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> apiControllerProvider) {
    // If the module method returns null, this throws NullPointerException here, so a null never
    // reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiControllerProvider));
  }
}
