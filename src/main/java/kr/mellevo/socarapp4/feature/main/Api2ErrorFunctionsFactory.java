/*
 * Builds the ApiErrorHandler by asking ApiErrorModule for it and handing over the
 * ApplicationController only as a Dagger Lazy. The constructor or create stores the module and the
 * provider, and get() hands both to the static provide method, which turns a null result into a
 * NullPointerException.
 */
package kr.mellevo.socarapp4.feature.main;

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

  @Override public ApiErrorHandler get() {
    // A new Lazy wraps the provider on every get(), so the controller is resolved at most once for
    // each handler made here, and never if that handler does not call get() on it.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
