/*
 * Builds the ApiErrorHandler binding by calling ErrorFunctionsModule.provideApi2ErrorFunctions.
 * The module gets the ApplicationController provider wrapped in a Lazy, not a ready controller.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule errorFunctionsModule;

  public final Provider<ApplicationController> apiControllerProvider;

  public Api2ErrorFunctionsFactory(ErrorFunctionsModule errorFunctionsModule,
      Provider<ApplicationController> apiControllerProvider) {
    this.errorFunctionsModule = errorFunctionsModule;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy delays building the controller until the handler first calls get(), then
    // returns that same instance on later calls to this Lazy. A new Lazy is made on every get() of
    // this factory.
    return provideApi2ErrorFunctions(errorFunctionsModule, DoubleCheck.lazy(apiControllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ErrorFunctionsModule errorFunctionsModule,
      Provider<ApplicationController> apiControllerProvider) {
    return new Api2ErrorFunctionsFactory(errorFunctionsModule, apiControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(
      ErrorFunctionsModule instance,
      Lazy<ApplicationController> apiController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiController));
  }
}
