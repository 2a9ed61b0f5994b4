/*
 * Supplies an ApiErrorHandler by calling
 * PassportSuspendDefenceErrorModule.provideApi2ErrorFunctions with the ApplicationController
 * wrapped in a Lazy. The controller provider is therefore not called until the module or the
 * handler calls get() on that Lazy.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportSuspendDefenceApi2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final PassportSuspendDefenceErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public PassportSuspendDefenceApi2ErrorFunctionsFactory(PassportSuspendDefenceErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static PassportSuspendDefenceApi2ErrorFunctionsFactory create(
      PassportSuspendDefenceErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new PassportSuspendDefenceApi2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(PassportSuspendDefenceErrorModule module,
      Lazy<ApplicationController> controller) {
    // A null result from the module is turned into a NullPointerException here instead of reaching
    // an injected field.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy remembers the first controller it obtains. Because a fresh Lazy is built on
    // each get(), that memory is per returned handler, not shared across calls.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
