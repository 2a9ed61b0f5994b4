/*
 * Dagger factory for an ApiErrorHandler built by AuthFunctionsProvider. get hands the module a
 * Lazy around the ApplicationController provider, so the controller is resolved only when the
 * handler first asks for it.
 */
package app.carwash;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CarWashApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final AuthFunctionsProvider module;

  public final Provider<ApplicationController> apiErrorControllerProvider;

  public CarWashApi2ErrorFunctionsProvider(AuthFunctionsProvider module,
      Provider<ApplicationController> apiErrorControllerProvider) {
    this.module = module;
    this.apiErrorControllerProvider = apiErrorControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy caches the first value it fetches, but a new Lazy is made on every get
    // call, so that cache is not shared between calls.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiErrorControllerProvider));
  }

  public static CarWashApi2ErrorFunctionsProvider create(AuthFunctionsProvider module,
      Provider<ApplicationController> apiErrorControllerProvider) {
    return new CarWashApi2ErrorFunctionsProvider(module, apiErrorControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(AuthFunctionsProvider instance,
      Lazy<ApplicationController> apiErrorController) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiErrorController));
  }
}
