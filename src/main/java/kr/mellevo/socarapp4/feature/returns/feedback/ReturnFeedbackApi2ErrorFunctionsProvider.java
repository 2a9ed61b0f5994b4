/*
 * Produces an ApiErrorHandler by handing ErrorFunctionsModule.provideApi2ErrorFunctions a Lazy
 * view of the ApplicationController provider, so building the handler does not itself fetch the
 * controller.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReturnFeedbackApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public ReturnFeedbackApi2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static ReturnFeedbackApi2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new ReturnFeedbackApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // Each call wraps the provider in a fresh DoubleCheck. The controller is fetched at most once
    // per handler, on the first Lazy.get(), and handlers from separate calls do not share it.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
