/*
 * Builds the ApiErrorHandler for the reservation-modify screen by calling
 * ErrorFunctionsProvider.provideApi2ErrorFunctions. The ApplicationController is passed as a
 * dagger.Lazy, so it is resolved only when the handler first asks for it.
 * Preconditions.checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.modify;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ModifyApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsProvider module;

  public final Provider<ApplicationController> controllerProvider;

  public ModifyApi2ErrorFunctionsProvider(ErrorFunctionsProvider module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static ModifyApi2ErrorFunctionsProvider create(ErrorFunctionsProvider module,
      Provider<ApplicationController> controllerProvider) {
    return new ModifyApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsProvider module, dagger.Lazy<ApplicationController> controller) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy wraps the provider on each get call, so each handler caches its own controller
    // lookup.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
