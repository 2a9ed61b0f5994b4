/*
 * Produces an ApiErrorHandler from ApiErrorFunctionsModule. The module gets a dagger Lazy over the
 * ApplicationController provider, so the controller is fetched only if and when the handler first
 * asks for it.
 */
package app.telrevik;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CoreApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public final Provider<ApplicationController> errorController;

  public CoreApi2ErrorFunctionsFactory(ApiErrorFunctionsModule module,
      Provider<ApplicationController> errorController) {
    this.module = module;
    this.errorController = errorController;
  }

  @Override
  public ApiErrorHandler get() {
    // A fresh Lazy per get() means two handlers never share a cached controller through this
    // factory, though the provider itself may still return one shared instance.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(errorController));
  }

  public static CoreApi2ErrorFunctionsFactory create(ApiErrorFunctionsModule module,
      Provider<ApplicationController> errorController) {
    return new CoreApi2ErrorFunctionsFactory(module, errorController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(
      ApiErrorFunctionsModule instance, Lazy<ApplicationController> errorController) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(errorController));
  }
}
