/*
 * Supplies an ApiErrorHandler by delegating to ErrorFunctionsModule. The module receives the
 * application controller wrapped as a Lazy, so the controller is resolved only when the handler
 * first asks for it. Each get() asks the module again, and nothing is cached in this class.
 */
package business.migration;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationControllerProvider;

  public Api2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy memoizes, so the first get() on the Lazy calls
    // applicationControllerProvider once and later calls return that same controller.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    return new Api2ErrorFunctionsProvider(module, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> applicationController) {
    // A null from the module fails here with a NullPointerException and never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(applicationController));
  }
}
