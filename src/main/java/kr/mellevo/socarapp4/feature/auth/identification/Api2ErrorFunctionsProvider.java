/*
 * Supplies the identification feature's ApiErrorHandler. It passes IdentificationErrorModule a
 * Lazy of ApplicationController, so the handler can be built without creating the controller
 * first.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import kr.mellevo.socarapp4.common.controller.ApplicationController;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;

public final class Api2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final IdentificationErrorModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsProvider(IdentificationErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // DoubleCheck.lazy defers controllerProvider.get() until the handler first calls get() on the
    // Lazy, then caches that controller. Each get() on this factory makes a new Lazy, so caching
    // holds per handler, not across handlers.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsProvider create(IdentificationErrorModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(IdentificationErrorModule instance,
      Lazy<ApplicationController> controller) {
    // Throws NullPointerException if the module builds no handler.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
