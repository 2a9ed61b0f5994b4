/*
 * Builds an ApiErrorHandler from DeveloperOptionModule. The module is handed a lazily resolved
 * ApplicationController rather than a ready instance.
 */
package kr.mellevo.socarapp4.feature.developer.option;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class DeveloperOptionApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final DeveloperOptionModule commonModule;

  public final Provider<ApplicationController> applicationControllerProvider;

  public DeveloperOptionApi2ErrorFunctionsFactory(DeveloperOptionModule commonModule,
      Provider<ApplicationController> applicationControllerProvider) {
    this.commonModule = commonModule;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy wraps the provider, so the controller is not obtained until the handler
    // first calls get() on it, and that result is then cached inside this Lazy. Each get() of this
    // factory creates a new Lazy.
    return provideApi2ErrorFunctions(commonModule, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static DeveloperOptionApi2ErrorFunctionsFactory create(DeveloperOptionModule commonModule,
      Provider<ApplicationController> applicationControllerProvider) {
    return new DeveloperOptionApi2ErrorFunctionsFactory(commonModule, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(DeveloperOptionModule instance,
      Lazy<ApplicationController> applicationController) {
    // A null handler from the module raises a NullPointerException here, instead of reaching the
    // place where the handler is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(applicationController));
  }
}
