/*
 * Supplies the API error handler from ApiModule, giving the module a Lazy view of the
 * ApplicationController provider instead of a constructed controller.
 */
package launch.di;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ApiModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(ApiModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static Api2ErrorFunctionsFactory create(ApiModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ApiModule module,
      Lazy<ApplicationController> controllerProvider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controllerProvider));
  }

  @Override
  public ApiErrorHandler get() {
    // A fresh DoubleCheck.lazy is wrapped per get(), and the controller provider is not touched
    // here. The wrapper resolves it once, on its first get(), then returns that same object.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
