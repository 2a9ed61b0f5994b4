/*
 * Builds an ApiErrorHandler from ErrorFunctionsModule, passing the ApplicationController as a
 * dagger Lazy instead of an instance.
 */
package app.di.delivery;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> api2ControllerProvider;

  public Api2ErrorFunctionsFactory(
      ErrorFunctionsModule module, Provider<ApplicationController> api2ControllerProvider) {
    this.module = module;
    this.api2ControllerProvider = api2ControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy defers the controller's creation until the handler first calls get() on it,
    // then caches it; a new Lazy is made per get(), so separate handlers do not share that cached
    // controller.
    Lazy<ApplicationController> api2Controller = DoubleCheck.lazy(api2ControllerProvider);
    return provideApi2ErrorFunctions(module, api2Controller);
  }

  public static Api2ErrorFunctionsFactory create(
      ErrorFunctionsModule module, Provider<ApplicationController> api2ControllerProvider) {
    return new Api2ErrorFunctionsFactory(module, api2ControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(
      ErrorFunctionsModule instance, Lazy<ApplicationController> api2Controller) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(api2Controller));
  }
}
