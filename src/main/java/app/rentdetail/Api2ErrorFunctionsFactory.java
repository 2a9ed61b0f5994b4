/*
 * Supplies an ApiErrorHandler by calling ErrorFunctionsModule.provideApi2ErrorFunctions with the
 * ApplicationController wrapped as a Lazy. Each get() builds a new wrapper and makes a new call
 * into the module. A null result from the module is rejected with a NullPointerException.
 */
package app.rentdetail;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy waits to call controllerProvider.get() until the handler first asks for the
    // controller, then caches that result. Building the handler therefore never creates an
    // ApplicationController by itself.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }
}
