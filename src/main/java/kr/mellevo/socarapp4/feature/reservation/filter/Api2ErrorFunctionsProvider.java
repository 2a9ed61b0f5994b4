/*
 * Supplies the ApiErrorHandler for the filter screen by passing
 * FilterErrorModule.provideApi2ErrorFunctions a Lazy wrapper around the ApplicationController
 * provider, not a resolved controller.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final FilterErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsProvider(FilterErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static Api2ErrorFunctionsProvider create(FilterErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(FilterErrorModule module,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites never receive a null handler.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() wraps the provider in a new DoubleCheck.lazy, so the controller is looked up only
    // when that handler first asks for it and is then reused by that handler alone; nothing is
    // shared across calls.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
