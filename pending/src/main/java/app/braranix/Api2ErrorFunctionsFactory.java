/*
 * Supplies an ApiErrorHandler by calling AppComponent.provideApi2ErrorFunctions and passing it a
 * Lazy that wraps the ApplicationController provider. Each get() builds a new Lazy, so a handler
 * built here does not request the controller up front. The controller is fetched from its provider
 * only when that lazy's get() is first called, and the lazy then keeps it.
 */
package app.braranix;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final AppComponent component;

  public final Provider<ApplicationController> networkController;

  public Api2ErrorFunctionsFactory(AppComponent component,
      Provider<ApplicationController> networkController) {
    this.component = component;
    this.networkController = networkController;
  }

  public static Api2ErrorFunctionsFactory create(AppComponent component,
      Provider<ApplicationController> networkController) {
    return new Api2ErrorFunctionsFactory(component, networkController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(AppComponent component,
      Lazy<ApplicationController> networkController) {
    // Throws NullPointerException if the component method returns null, so a null handler never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(component.provideApi2ErrorFunctions(networkController));
  }

  @Override
  public ApiErrorHandler get() {
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(networkController));
  }
}
