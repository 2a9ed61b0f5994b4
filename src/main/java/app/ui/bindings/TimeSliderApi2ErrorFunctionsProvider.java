/*
 * Supplies the API error handler from ErrorFunctionsModule, handing the module a Lazy wrapper
 * around the ApplicationController provider instead of a ready controller.
 */
package app.ui.bindings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class TimeSliderApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> controllerProvider;

  public TimeSliderApi2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static TimeSliderApi2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> controllerProvider) {
    return new TimeSliderApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a handler.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> controllerProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerProvider));
  }

  /**
   * DoubleCheck.lazy runs on each get(), so every handler gets its own Lazy. Within one Lazy the
   * provider's get() runs at most once, and its result is reused on later calls.
   */
  @Override
  public ApiErrorHandler get() {
    // the controller is only created on first use
    return provideApi2ErrorFunctions(module, (DoubleCheck.lazy(controllerProvider)));
  }
}
