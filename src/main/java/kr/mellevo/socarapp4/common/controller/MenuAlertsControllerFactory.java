/*
 * Turns five stored providers into MenuAlertsController instances: the menu alert API, account
 * preferences and three error handlers of different types. The constructor or create keeps the
 * providers, get() wraps each with DoubleCheck.lazy, and newInstance calls the controller
 * constructor, so every get() returns a new controller. A Lazy calls its provider when first read
 * and returns that same object on later reads.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.MenuAlertApi;
import auth.error.ApiErrorHandler;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a MenuAlertsController. All five dependencies are wrapped with dagger.internal.DoubleCheck.lazy, so none is
 * obtained while the controller is being built.
 */
public final class MenuAlertsControllerFactory implements dagger.internal.Factory<MenuAlertsController> {
  public final javax.inject.Provider<MenuAlertApi> menuAlertApiProvider;

  public final javax.inject.Provider<AccountPreferences> accountPreferencesProvider;

  public final javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public final javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider;

  public MenuAlertsControllerFactory(javax.inject.Provider<MenuAlertApi> menuAlertApiProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider,
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider) {
    this.menuAlertApiProvider = menuAlertApiProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
  }

  @Override
  public MenuAlertsController get() {
    // The order is API, account preferences, API error handler, release handler, debug handler,
    // matching newInstance; the types all differ, so a swap is a compile error. No provider runs
    // here, so a dependency that cannot be built throws later, inside the controller, on first
    // read.
    return newInstance(dagger.internal.DoubleCheck.lazy(menuAlertApiProvider), dagger.internal.DoubleCheck.lazy(accountPreferencesProvider), dagger.internal.DoubleCheck.lazy(apiErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(releaseErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(debugErrorHandlerProvider));
  }

  public static MenuAlertsControllerFactory create(javax.inject.Provider<MenuAlertApi> menuAlertApiProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider,
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider) {
    return new MenuAlertsControllerFactory(menuAlertApiProvider, accountPreferencesProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, debugErrorHandlerProvider);
  }

  /**
   * Builds the controller from ready Lazy handles. get() also uses this method, so changing the
   * constructor call here changes both paths.
   */
  public static MenuAlertsController newInstance(dagger.Lazy<MenuAlertApi> menuAlertApi,
      dagger.Lazy<AccountPreferences> accountPreferences, dagger.Lazy<ApiErrorHandler> apiErrorHandler,
      dagger.Lazy<ReleaseErrorHandler> releaseErrorHandler, dagger.Lazy<DebugErrorHandler> debugErrorHandler) {
    return new MenuAlertsController(menuAlertApi, accountPreferences, apiErrorHandler, releaseErrorHandler, debugErrorHandler);
  }
}
