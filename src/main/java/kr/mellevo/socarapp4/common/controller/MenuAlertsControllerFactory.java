package kr.mellevo.socarapp4.common.controller;

import app.api.MenuAlertApi;
import auth.error.ApiErrorHandler;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a MenuAlertsController. All five dependencies are wrapped with mj.b_2.lazy, so none is
 * obtained while the controller is being built.
 */
public final class MenuAlertsControllerFactory implements mj.c_2<MenuAlertsController> {
  public final lm.a_2<MenuAlertApi> menuAlertApiProvider;

  public final lm.a_2<AccountPreferences> accountPreferencesProvider;

  public final lm.a_2<ApiErrorHandler> apiErrorHandlerProvider;

  public final lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final lm.a_2<DebugErrorHandler> debugErrorHandlerProvider;

  public MenuAlertsControllerFactory(lm.a_2<MenuAlertApi> menuAlertApiProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider,
      lm.a_2<ApiErrorHandler> apiErrorHandlerProvider,
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider) {
    this.menuAlertApiProvider = menuAlertApiProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
  }

  @Override
  public MenuAlertsController get() {
    // The argument order must match the newInstance parameters. Every dependency of this class is
    // an interface type, so the compiler cannot catch two swapped wrappers of the same wrapper
    // type with different type arguments only through generics erasure at runtime.
    return newInstance(mj.b_2.lazy(menuAlertApiProvider), mj.b_2.lazy(accountPreferencesProvider), mj.b_2.lazy(apiErrorHandlerProvider), mj.b_2.lazy(releaseErrorHandlerProvider), mj.b_2.lazy(debugErrorHandlerProvider));
  }

  public static MenuAlertsControllerFactory create(lm.a_2<MenuAlertApi> menuAlertApiProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider,
      lm.a_2<ApiErrorHandler> apiErrorHandlerProvider,
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider) {
    return new MenuAlertsControllerFactory(menuAlertApiProvider, accountPreferencesProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, debugErrorHandlerProvider);
  }

  /**
   * Usable without the factory, for example when the dependencies are already wrapped.
   */
  public static MenuAlertsController newInstance(lj.a_2<MenuAlertApi> menuAlertApi,
      lj.a_2<AccountPreferences> accountPreferences, lj.a_2<ApiErrorHandler> apiErrorHandler,
      lj.a_2<ReleaseErrorHandler> releaseErrorHandler, lj.a_2<DebugErrorHandler> debugErrorHandler) {
    return new MenuAlertsController(menuAlertApi, accountPreferences, apiErrorHandler, releaseErrorHandler, debugErrorHandler);
  }
}
