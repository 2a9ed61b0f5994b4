/*
 * Builds the API error handler from the module on each get call. It hands the module a lazy
 * wrapper around the controller provider, so the controller is resolved at most once, on first
 * use, rather than when the handler is made. A null result from the module fails through the
 * provides-method null check.
 */
package app.developer.checkbutton;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ApiErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(ApiErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static Api2ErrorFunctionsFactory create(ApiErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorModule instance,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy is made per get, so each handler holds its own cached controller.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
