/*
 * Supplies an ApiErrorHandler by delegating to the module's provideApi2ErrorFunctions. The
 * ApplicationController is handed over wrapped as a Lazy, so the controller is requested only when
 * that Lazy is first read.
 */
package app.snackbar;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorModule component;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsProvider(ErrorModule component,
      Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each call wraps the provider in a new DoubleCheck Lazy, so the controller is fetched at most
    // once per returned handler and is not shared across handlers.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsProvider create(ErrorModule component,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsProvider(component, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorModule component,
      Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(component.provideApi2ErrorFunctions(controller));
  }
}
