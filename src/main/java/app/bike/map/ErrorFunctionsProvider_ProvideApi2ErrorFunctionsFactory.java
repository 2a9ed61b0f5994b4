/*
 * Supplies the API error handler from the error-functions module. Instead of resolving the
 * ApplicationController up front, get() wraps its provider in a Lazy, so the controller is only
 * created when the handler first asks for it.
 */
package app.bike.map;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorFunctionsProvider_ProvideApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsProvider appModule;

  public final Provider<ApplicationController> controllerProvider;

  public ErrorFunctionsProvider_ProvideApi2ErrorFunctionsFactory(ErrorFunctionsProvider appModule,
      Provider<ApplicationController> controllerProvider) {
    this.appModule = appModule;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy is built on every get(), so each handler caches its own controller lookup. The
    // controller provider itself may still return a shared instance.
    return provideApi2ErrorFunctions(appModule, DoubleCheck.lazy(controllerProvider));
  }

  public static ErrorFunctionsProvider_ProvideApi2ErrorFunctionsFactory create(
      ErrorFunctionsProvider appModule, Provider<ApplicationController> controllerProvider) {
    return new ErrorFunctionsProvider_ProvideApi2ErrorFunctionsFactory(appModule, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(
      ErrorFunctionsProvider instance, Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
