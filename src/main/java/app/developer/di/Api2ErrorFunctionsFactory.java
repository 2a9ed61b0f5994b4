/*
 * Supplies an ApiErrorHandler by asking ErrorHandlingModule for it. The module is handed a Lazy
 * ApplicationController, so the controller provider is consulted only when something first calls
 * get on that Lazy.
 */
package app.developer.di;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorHandlingModule module;

  public final Provider<ApplicationController> applicationController;

  public Api2ErrorFunctionsFactory(ErrorHandlingModule module,
      Provider<ApplicationController> applicationController) {
    this.module = module;
    this.applicationController = applicationController;
  }

  public static Api2ErrorFunctionsFactory create(ErrorHandlingModule module,
      Provider<ApplicationController> applicationController) {
    return new Api2ErrorFunctionsFactory(module, applicationController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorHandlingModule module,
      Lazy<ApplicationController> applicationController) {
    // A null return from the module throws a NullPointerException here, so no caller ever receives
    // a null handler.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationController));
  }

  @Override
  public ApiErrorHandler get() {
    // Each get builds a new Lazy wrapper, so the controller is cached per handler and not across
    // calls.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationController));
  }
}
