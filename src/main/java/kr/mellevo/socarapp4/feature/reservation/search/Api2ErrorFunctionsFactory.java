/*
 * Supplies the search feature's ApiErrorHandler by delegating to
 * SearchDependenciesModule.provideApi2ErrorFunctions. The ApplicationController is passed as a
 * Lazy rather than an instance, so the module's handler can delay getting the controller until it
 * first needs it, or never get it at all.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class Api2ErrorFunctionsFactory implements Factory<ApiErrorHandler> {
  public final SearchDependenciesModule module;

  public final Provider<ApplicationController> controllerProvider;

  public Api2ErrorFunctionsFactory(SearchDependenciesModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each call wraps controllerProvider in a new DoubleCheck Lazy, so the controller is fetched
    // at most once per returned handler, not once for the whole factory.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }

  public static Api2ErrorFunctionsFactory create(SearchDependenciesModule module,
      Provider<ApplicationController> controllerProvider) {
    return new Api2ErrorFunctionsFactory(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(
      SearchDependenciesModule instance, Lazy<ApplicationController> controller) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // handler.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(controller));
  }
}
