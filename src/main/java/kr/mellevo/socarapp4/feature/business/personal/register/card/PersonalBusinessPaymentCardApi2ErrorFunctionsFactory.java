/*
 * Supplies an ApiErrorHandler to Dagger by passing the application controller, wrapped as a lazy
 * handle, to ErrorFunctionsModule.provideApi2ErrorFunctions.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PersonalBusinessPaymentCardApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule component;

  public final Provider<ApplicationController> controllerProvider;

  public PersonalBusinessPaymentCardApi2ErrorFunctionsFactory(ErrorFunctionsModule component,
      Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy defers fetching the controller until the first Lazy.get() and keeps it
    // afterwards; because a new wrapper is made on every get() here, that cached controller is
    // shared only within one handler.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
  }

  public static PersonalBusinessPaymentCardApi2ErrorFunctionsFactory create(
      ErrorFunctionsModule component, Provider<ApplicationController> controllerProvider) {
    return new PersonalBusinessPaymentCardApi2ErrorFunctionsFactory(component, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
