/*
 * Supplies an ApiErrorHandler by delegating to ErrorFunctionsModule.provideApi2ErrorFunctions. It
 * hands the module the ApplicationController only as a Lazy, so the controller is not obtained
 * while the handler is being built.
 */
package app.emptyfragment;

import kr.mellevo.socarapp4.common.controller.ApplicationController;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> errorControllerProvider;

  public EmptyApi2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> errorControllerProvider) {
    this.module = module;
    this.errorControllerProvider = errorControllerProvider;
  }

  public static EmptyApi2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> errorControllerProvider) {
    return new EmptyApi2ErrorFunctionsFactory(module, errorControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> errorController) {
    // Throws NullPointerException if the module method returns null, so callers of get never
    // receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(errorController));
  }

  @Override
  public ApiErrorHandler get() {
    // Each call wraps the provider in a new DoubleCheck, so the controller is fetched at most once
    // per returned handler, on that Lazy's first get.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(errorControllerProvider));
  }
}
