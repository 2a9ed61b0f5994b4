/*
 * Supplies an ApiErrorHandler by delegating to ReturnFeeDependencyModule, handing it the
 * application controller wrapped as a Lazy so the controller is only fetched from its provider
 * when the handler first asks for it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ProvideApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ReturnFeeDependencyModule module;

  public final Provider<ApplicationController> controllerProvider;

  public ProvideApi2ErrorFunctionsFactory(ReturnFeeDependencyModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A fresh Lazy is built on each get() call, so the controller is cached once per returned
    // handler and not across calls.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static ProvideApi2ErrorFunctionsFactory create(ReturnFeeDependencyModule module,
      Provider<ApplicationController> controllerProvider) {
    return new ProvideApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ReturnFeeDependencyModule module,
      Lazy<ApplicationController> controller) {
    // A null result from the module raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }
}
