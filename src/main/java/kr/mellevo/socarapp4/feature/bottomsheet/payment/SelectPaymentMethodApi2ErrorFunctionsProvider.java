/*
 * Builds an ApiErrorHandler from PaymentModule, passing the ApplicationController provider in as a
 * Lazy so the controller is fetched only when the handler first needs it. get() makes a new
 * handler on each call and throws NullPointerException if the module returns null.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectPaymentMethodApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final PaymentModule module;
  public final Provider<ApplicationController> controllerLazy;

  public SelectPaymentMethodApi2ErrorFunctionsProvider(PaymentModule module,
      Provider<ApplicationController> controllerLazy) {
    this.module = module;
    this.controllerLazy = controllerLazy;
  }

  public static SelectPaymentMethodApi2ErrorFunctionsProvider create(PaymentModule module,
      Provider<ApplicationController> controllerLazy) {
    return new SelectPaymentMethodApi2ErrorFunctionsProvider(module, controllerLazy);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(PaymentModule module,
      Lazy<ApplicationController> controllerLazy) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerLazy));
  }

  @Override
  public ApiErrorHandler get() {
    // Each get() creates a separate Lazy, so two handlers never share a cached controller lookup,
    // although the provider may still return the same controller to both.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerLazy));
  }
}
