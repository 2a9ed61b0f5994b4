/*
 * Supplies the ApiErrorHandler for the favorites location list by passing
 * FavoritesLocationListModule.provideApi2ErrorFunctions a Lazy around the ApplicationController
 * provider, so the controller is not resolved when the handler is built.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class FavoritesApi2ErrorFunctionsProvider implements Factory<ApiErrorHandler> {
  public final FavoritesLocationListModule module;

  public final Provider<ApplicationController> controllerProvider;

  public FavoritesApi2ErrorFunctionsProvider(FavoritesLocationListModule module,
      Provider<ApplicationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static FavoritesApi2ErrorFunctionsProvider create(FavoritesLocationListModule module,
      Provider<ApplicationController> controllerProvider) {
    return new FavoritesApi2ErrorFunctionsProvider(module, controllerProvider);
  }

  public static ApiErrorHandler provideApi2ErrorFunctions(FavoritesLocationListModule module,
      Lazy<ApplicationController> controller) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null handler reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideApi2ErrorFunctions(controller));
  }

  @Override
  public ApiErrorHandler get() {
    // A new DoubleCheck.lazy is made on every get(): each handler resolves the controller at most
    // once, on its first request, and handlers never share that lookup.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(controllerProvider));
  }
}
