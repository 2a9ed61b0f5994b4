/*
 * Dagger factory that asks AuthErrorModule for an ApiErrorHandler, giving it a Lazy wrapper around
 * the ApplicationController provider instead of a ready controller.
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class PassportMigrationApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final AuthErrorModule component;

  public final Provider<ApplicationController> controllerProvider;

  public PassportMigrationApi2ErrorFunctionsFactory(AuthErrorModule component,
      Provider<ApplicationController> controllerProvider) {
    this.component = component;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy calls controllerProvider on the first Lazy.get() only and reuses that
    // result. A fresh Lazy is built on every get() here, so each returned handler has its own
    // cache, and a handler that never calls get() never causes a controller to be obtained.
    return provideApi2ErrorFunctions(component, DoubleCheck.lazy(controllerProvider));
  }

  public static PassportMigrationApi2ErrorFunctionsFactory create(AuthErrorModule component,
      Provider<ApplicationController> controllerProvider) {
    return new PassportMigrationApi2ErrorFunctionsFactory(component, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(AuthErrorModule instance,
      Lazy<ApplicationController> lazyController) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(lazyController));
  }
}
