/*
 * Dagger factory that obtains an ApiErrorHandler from PassportErrorFunctionsModule. Instead of a
 * ready ApplicationController, it gives the module a Lazy wrapper around the controller provider.
 */
package kr.mellevo.socarapp4.feature.passport.info;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PassportInfoApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final PassportErrorFunctionsModule component;

  public final Provider<ApplicationController> controllerProvider;

  public PassportInfoApi2ErrorFunctionsFactory(PassportErrorFunctionsModule component,
      Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy calls controllerProvider only on the first Lazy.get() and caches the
    // result. A new Lazy is made on every get() here, so the cache belongs to each returned
    // handler, and no controller is obtained if the handler never asks for it.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
  }

  public static PassportInfoApi2ErrorFunctionsFactory create(PassportErrorFunctionsModule component,
      Provider<ApplicationController> controllerProvider) {
    return new PassportInfoApi2ErrorFunctionsFactory(component, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(PassportErrorFunctionsModule instance,
      Lazy<ApplicationController> lazyController) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(lazyController));
  }
}
