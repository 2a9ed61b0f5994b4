/*
 * Supplies an ApiErrorHandler from the ErrorFunctionsProvider module, handing the module the
 * ApplicationController only as a Lazy.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ModifyIntervalApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsProvider module;

  public final Provider<ApplicationController> controllerProvider;

  public ModifyIntervalApi2ErrorFunctionsProvider(ErrorFunctionsProvider module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each get wraps the provider in a fresh DoubleCheck Lazy. The controller is not fetched until
    // the handler calls get on it, and then at most once per handler.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static ModifyIntervalApi2ErrorFunctionsProvider create(ErrorFunctionsProvider module,
      Provider<ApplicationController> controllerProvider) {
    return new ModifyIntervalApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsProvider instance,
      Lazy<ApplicationController> controller) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
