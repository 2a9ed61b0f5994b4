/*
 * Builds the ApiErrorHandler for the return-preview feature by calling
 * ReturnPreviewModule.provideApi2ErrorFunctions with the ApplicationController behind a Lazy. The
 * instance get() and the static provide method share one path.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ReturnPreviewModule module;

  public final Provider<ApplicationController> apiControllerProvider;

  public Api2ErrorFunctionsFactory(ReturnPreviewModule module,
      Provider<ApplicationController> apiControllerProvider) {
    this.module = module;
    this.apiControllerProvider = apiControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A new Lazy is created per get(). The controller is resolved only on first use by that
    // handler, and then reused for it.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(apiControllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(ReturnPreviewModule module,
      Provider<ApplicationController> apiControllerProvider) {
    return new Api2ErrorFunctionsFactory(module, apiControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ReturnPreviewModule instance,
      Lazy<ApplicationController> apiControllerProvider) {
    // If the module returns null, this throws NullPointerException immediately instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(apiControllerProvider));
  }
}
