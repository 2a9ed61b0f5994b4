/*
 * Supplies an ApiErrorHandler from ErrorFunctionsModule.provideApi2ErrorFunctions, handing it the
 * ApplicationController wrapped as a Lazy. The controller is then looked up only when the handler
 * first reads it.
 */
package kr.mellevo.socarapp4.feature.passport.history;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PassportApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> apiControllerProvider;

  public PassportApi2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> apiControllerProvider) {
    this.module = module;
    this.apiControllerProvider = apiControllerProvider;
  }

  public static PassportApi2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> apiControllerProvider) {
    return new PassportApi2ErrorFunctionsProvider(module, apiControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> apiController) {
    // A null handler from the module triggers NullPointerException here, so injection never stores
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiController));
  }

  @Override
  public ApiErrorHandler get() {
    // Each call builds its own DoubleCheck around the provider. A handler therefore resolves the
    // controller at most once, and separately returned handlers do not share that resolution.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiControllerProvider));
  }
}
