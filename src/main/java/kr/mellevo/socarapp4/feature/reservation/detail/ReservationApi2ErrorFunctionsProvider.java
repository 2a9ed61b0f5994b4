/*
 * Supplies an ApiErrorHandler from the ReservationErrorModule, giving the module a Lazy
 * ApplicationController instead of the controller itself.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReservationApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ReservationErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public ReservationApi2ErrorFunctionsProvider(ReservationErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A new DoubleCheck Lazy is made per get. The controller is fetched only when the handler
    // first asks for it, and is cached for that handler after that.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static ReservationApi2ErrorFunctionsProvider create(ReservationErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new ReservationApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ReservationErrorModule instance,
      Lazy<ApplicationController> controller) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
