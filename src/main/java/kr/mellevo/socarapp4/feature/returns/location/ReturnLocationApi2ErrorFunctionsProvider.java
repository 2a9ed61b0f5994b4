/*
 * Produces an ApiErrorHandler through ReturnErrorModule.provideApi2ErrorFunctions, passing the
 * ApplicationController only as a Lazy so the controller is not fetched while the handler is being
 * built.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReturnLocationApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ReturnErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public ReturnLocationApi2ErrorFunctionsProvider(ReturnErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static ReturnLocationApi2ErrorFunctionsProvider create(ReturnErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new ReturnLocationApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(ReturnErrorModule module,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy is applied anew on each get(). One handler fetches the controller at most
    // once, on its first Lazy.get(), while handlers made by separate calls each fetch their own.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
