/*
 * Supplies an ApiErrorHandler to Dagger by delegating to
 * ErrorFunctionsModule.provideApi2ErrorFunctions, which receives the application controller only
 * as a lazy handle.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CorpTermsApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule component;

  public final Provider<ApplicationController> controllerProvider;

  public CorpTermsApi2ErrorFunctionsFactory(ErrorFunctionsModule component,
      Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy fetches the controller on the first Lazy.get() and reuses it after that; a
    // new wrapper is built on every get() here, so that reuse holds only within one handler.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
  }

  public static CorpTermsApi2ErrorFunctionsFactory create(ErrorFunctionsModule component,
      Provider<ApplicationController> controllerProvider) {
    return new CorpTermsApi2ErrorFunctionsFactory(component, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
