/*
 * Produces the ApiErrorHandler binding from this package's ErrorFunctionsModule. get() wraps the
 * ApplicationController provider in a Lazy and hands it to provideApi2ErrorFunctions, so the
 * controller is resolved only if and when the handler calls get() on it.
 */
package app.developer.reference;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class ReferenceIconApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> applicationControllerProvider;

  public ReferenceIconApi2ErrorFunctionsFactory(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // A new DoubleCheck wrapper is made on each get(). The controller is therefore cached once per
    // produced handler, not shared across calls of this factory.
    return provideApi2ErrorFunctions(this.module, DoubleCheck.lazy(applicationControllerProvider));
  }

  public static ReferenceIconApi2ErrorFunctionsFactory create(ErrorFunctionsModule module,
      Provider<ApplicationController> applicationControllerProvider) {
    return new ReferenceIconApi2ErrorFunctionsFactory(module, applicationControllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(ErrorFunctionsModule module,
      Lazy<ApplicationController> applicationControllerProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(applicationControllerProvider));
  }
}
