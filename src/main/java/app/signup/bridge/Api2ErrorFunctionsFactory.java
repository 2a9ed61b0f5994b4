/*
 * Produces the ApiErrorHandler binding from this package's ErrorFunctionsModule. get() wraps the
 * ApplicationController provider in a Lazy before calling provideApi2ErrorFunctions, so the
 * controller is not resolved unless the handler asks for it.
 */
package app.signup.bridge;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationControllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A fresh DoubleCheck is built per get(), so caching of the controller holds within one
    // handler, not across handlers.
    return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    return new Api2ErrorFunctionsFactory(module, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> applicationControllerProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationControllerProvider));
  }
}
