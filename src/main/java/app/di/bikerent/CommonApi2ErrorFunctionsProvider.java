/*
 * Dagger factory for an ApiErrorHandler built by ApiErrorModule. The ApplicationController reaches
 * the module only as a Lazy, so it is not created at the moment the handler is.
 */
package app.di.bikerent;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CommonApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ApiErrorModule module;

  public final Provider<ApplicationController> apiErrorControllerProvider;

  public CommonApi2ErrorFunctionsProvider(ApiErrorModule module,
      Provider<ApplicationController> apiErrorControllerProvider) {
    this.module = module;
    this.apiErrorControllerProvider = apiErrorControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each call wraps the provider in a new DoubleCheck Lazy, which then fetches the controller at
    // most once for that handler.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiErrorControllerProvider));
  }

  public static CommonApi2ErrorFunctionsProvider create(ApiErrorModule module,
      Provider<ApplicationController> apiErrorControllerProvider) {
    return new CommonApi2ErrorFunctionsProvider(module, apiErrorControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorModule instance,
      Lazy<ApplicationController> apiErrorController) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiErrorController));
  }
}
