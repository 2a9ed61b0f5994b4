/*
 * Supplies the ApiErrorHandler that MapModule builds. get() wraps the ApplicationController
 * provider in a Lazy and passes it, with the module, to the static provide method. That method
 * asks the module for the handler and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import javax.inject.Provider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final MapModule module;

  public final Provider<ApplicationController> apiController;

  public Api2ErrorFunctionsFactory(MapModule module,
      Provider<ApplicationController> apiController) {
    this.module = module;
    this.apiController = apiController;
  }

  public static Api2ErrorFunctionsFactory create(MapModule module,
      Provider<ApplicationController> apiController) {
    return new Api2ErrorFunctionsFactory(module, apiController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(MapModule module,
      Lazy<ApplicationController> apiController) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(apiController));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy puts off apiController.get() until the handler first asks for the
    // controller, then caches it, so building the handler does not build the controller.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiController));
  }
}
