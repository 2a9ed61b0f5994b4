/*
 * Supplies an ApiErrorHandler by calling ApiErrorFunctionsModule.provideApi2ErrorFunctions and
 * handing it the ApplicationController only as a Lazy. get() is the instance path and the static
 * method is the direct path. Both reject a null module result with a NullPointerException.
 */
package app.di.personalbusiness;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsProvider(ApiErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static Api2ErrorFunctionsProvider create(ApiErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy holds off controllerProvider.get() until the handler first asks for the
    // controller, then reuses that one instance. Each get() here still builds a fresh Lazy and
    // calls the module again.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
