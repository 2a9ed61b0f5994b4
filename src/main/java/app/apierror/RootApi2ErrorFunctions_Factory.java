/*
 * Builds an ApiErrorHandler by passing a lazily resolved ApplicationController to
 * ApiErrorFunctionsModule.provideApi2ErrorFunctions, and rejects a null result.
 */
package app.apierror;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class RootApi2ErrorFunctions_Factory implements Factory<ApiErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationControllerProvider;

  public RootApi2ErrorFunctions_Factory(ApiErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static RootApi2ErrorFunctions_Factory create(ApiErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    return new RootApi2ErrorFunctions_Factory(module, applicationControllerProvider);
  }

  /**
   * This static form can be used without a factory instance.
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
   * null, so a handler returned from here is never null.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(ApiErrorFunctionsModule module,
      Lazy<ApplicationController> applicationController) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationController));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy defers the ApplicationController lookup until the handler first calls get()
    // on it, then reuses that value. Each get() here builds a new Lazy and a new handler.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationControllerProvider));
  }
}
