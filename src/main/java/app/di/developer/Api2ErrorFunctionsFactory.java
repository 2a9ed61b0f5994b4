/*
 * Supplies an ApiErrorHandler from ReferenceErrorFunctionsModule.provideApi2ErrorFunctions. The
 * module receives a Lazy over the ApplicationController provider instead of a controller, so
 * building the handler does not by itself request the controller.
 */
package app.di.developer;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ReferenceErrorFunctionsModule component;

  public final Provider<ApplicationController> networkController;

  public Api2ErrorFunctionsFactory(ReferenceErrorFunctionsModule component,
      Provider<ApplicationController> networkController) {
    this.component = component;
    this.networkController = networkController;
  }

  public static Api2ErrorFunctionsFactory create(ReferenceErrorFunctionsModule component,
      Provider<ApplicationController> networkController) {
    return new Api2ErrorFunctionsFactory(component, networkController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ReferenceErrorFunctionsModule component,
      Lazy<ApplicationController> networkController) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideApi2ErrorFunctions(networkController));
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy is made on each get(). The controller is fetched at most once per handler, on
    // that lazy's first get(), and then cached.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(networkController));
  }
}
