/*
 * Dagger factory producing an ApiErrorHandler from ErrorFunctionsModule. The module gets the
 * ApplicationController as a Lazy, so the controller is created only when the handler first needs
 * it.
 */
package app.sns;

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
    // DoubleCheck.lazy fetches from the provider at most once per Lazy and caches the result;
    // every get() here builds a new Lazy and calls the module again.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides throws if the module method returns null, so no null handler is
    // ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
