/*
 * Supplies the API error handler from ErrorHandlingModule, handing the module a Lazy over the
 * ApplicationController provider rather than a built controller.
 */
package dorvatec.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorHandlingModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(ErrorHandlingModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static Api2ErrorFunctionsFactory create(ErrorHandlingModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorHandlingModule module,
      Lazy<ApplicationController> controllerProvider) {
    // Throws NullPointerException if the module hands back null, so a caller never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerProvider));
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() makes a new DoubleCheck.lazy wrapper. The controller provider is not called here.
    // The wrapper calls it at most once, on its first get(), and reuses that result afterward.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
