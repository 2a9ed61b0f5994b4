/*
 * Supplies an ApiErrorHandler by calling ErrorFunctionsModule.provideApi2ErrorFunctions. It passes
 * the ApplicationController only as a Lazy, so the controller is not created until that Lazy is
 * first read.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationController;

  public Api2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationController) {
    this.module = module;
    this.applicationController = applicationController;
  }

  public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationController) {
    return new Api2ErrorFunctionsProvider(module, applicationController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> applicationController) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never enters the graph.
    return checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationController));
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() builds a new Lazy around the provider, so the controller is cached within one
    // handler but not across calls.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationController));
  }
}
