/*
 * Produces the ApiErrorHandler from ErrorFunctionsModule. The ApplicationController is passed as a
 * Lazy rather than as a resolved instance, so the controller is not built at the moment the
 * handler is created.
 */
package welrolio;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PassportApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public PassportApi2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static PassportApi2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new PassportApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy wraps the provider, so ApplicationController is resolved only on the Lazy's
    // first get() and is cached after that. Each call to this method builds a new Lazy, so that
    // cache belongs to one handler only.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
