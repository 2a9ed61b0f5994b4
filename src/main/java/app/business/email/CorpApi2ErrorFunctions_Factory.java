/*
 * Builds an ApiErrorHandler through ErrorFunctionsModule.provideApi2ErrorFunctions. It hands over
 * the ApplicationController as a Lazy and rejects a null result.
 */
package app.business.email;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class CorpApi2ErrorFunctions_Factory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationControllerProvider;

  public CorpApi2ErrorFunctions_Factory(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static CorpApi2ErrorFunctions_Factory create(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    return new CorpApi2ErrorFunctions_Factory(module, applicationControllerProvider);
  }

  /**
   * Static form that needs no factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module yields null, so callers never receive a null handler.
   */
  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> applicationController) {
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationController));
  }

  @Override
  public ApiErrorHandler get() {
    // Wraps the provider in DoubleCheck.lazy so the ApplicationController is only resolved when
    // the handler first asks for it, and cached after that. Every get() still creates a fresh Lazy
    // and a fresh handler.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(applicationControllerProvider));
  }
}
