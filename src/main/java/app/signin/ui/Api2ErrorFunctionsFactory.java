/*
 * Builds the API error handler for sign-in from ErrorFunctionsModule. The ApplicationController
 * reaches the module as a Lazy rather than an instance, so the controller is created only when the
 * handler first asks for it. A null handler throws in the static provide method.
 */
package app.signin.ui;

import auth.error.ApiErrorHandler;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

@SuppressWarnings("unchecked")
public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule appModule;

  public final Provider<ApplicationController> applicationControllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule appModule,
      Provider<ApplicationController> applicationControllerProvider) {
    this.appModule = appModule;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy wraps the provider: the first Lazy.get creates the controller and later
    // calls return the same one. Each get here makes a new Lazy, so separate handlers do not share
    // that cached value.
    return provideApi2ErrorFunctions(appModule, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule appModule,
      Provider<ApplicationController> applicationControllerProvider) {
    return new Api2ErrorFunctionsFactory(appModule, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> applicationController) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(applicationController));
  }
}
