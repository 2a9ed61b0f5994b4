/*
 * Supplies an ApiErrorHandler by delegating to DriveErrorFunctionsModule and handing it the
 * ApplicationController as a Lazy, so the controller is resolved only when the handler first asks
 * for it. The instance get method and the static provide method follow the same path, and a null
 * return from the module fails here instead of reaching callers.
 */
package kr.mellevo.socarapp4.feature.drive;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final DriveErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationController;

  public Api2ErrorFunctionsFactory(DriveErrorFunctionsModule module,
      Provider<ApplicationController> applicationController) {
    this.module = module;
    this.applicationController = applicationController;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy builds a new wrapper on each get. The first get on that wrapper fetches the
    // controller and later calls reuse the same object, so the caching holds per handler and not
    // across handlers.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationController));
  }

  public static Api2ErrorFunctionsFactory create(DriveErrorFunctionsModule module,
      Provider<ApplicationController> applicationController) {
    return new Api2ErrorFunctionsFactory(module, applicationController);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(DriveErrorFunctionsModule module,
      Lazy<ApplicationController> applicationController) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationController));
  }
}
