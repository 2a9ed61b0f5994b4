/*
 * Supplies an ApiErrorHandler to Dagger by calling ErrorFunctionsModule.provideApi2ErrorFunctions
 * with a lazily resolved ApplicationController. Each get call makes a new lazy wrapper, so the
 * controller is looked up only when the handler first needs it.
 */
package app.inject.licenseguide;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import javax.inject.Provider;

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
    // DoubleCheck.lazy defers the provider call until first use and then returns the same
    // controller from that wrapper on every later access.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    // A null handler from the module is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
