/*
 * Builds the ApiErrorHandler for ErrorFunctionsModule, passing it a Lazy ApplicationController
 * rather than the controller itself. Because get() wraps userControllerProvider with
 * DoubleCheck.lazy, creating the handler does not create the controller; the first Lazy.get()
 * does, and later calls return that same instance.
 */
package app.di.route;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  /**
   * Stored unresolved and reached only through the Lazy built in get(). Each get() builds a new
   * Lazy, so separate handlers do not share one cached controller through this factory.
   */
  public final Provider<ApplicationController> userControllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> userControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> userControllerProvider) {
    return new Api2ErrorFunctionsFactory(module, userControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> userControllerProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(userControllerProvider));
  }

  @Override
  public ApiErrorHandler get() {
    // the controller is only obtained from its provider on first use
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(userControllerProvider));
  }
}
