/*
 * Supplies an ApiErrorHandler by delegating to ApiErrorFunctionsModule.provideApi2ErrorFunctions.
 * It passes the ApplicationController as a Lazy, so the controller provider is not called until
 * that Lazy's get() is.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportPaymentApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public PassportPaymentApi2ErrorFunctionsFactory(ApiErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static PassportPaymentApi2ErrorFunctionsFactory create(ApiErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new PassportPaymentApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorFunctionsModule module,
      Lazy<ApplicationController> controller) {
    // If the module method returns null, Preconditions throws a NullPointerException here instead
    // of passing null on to an injection target.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy caches the first controller it obtains. A new Lazy is made on every get(),
    // so that cache lasts only as long as one returned handler.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
