/*
 * Keeps providers for the business profile API and the account preferences. On each get(), it
 * wraps both with DoubleCheck.lazy and builds a new BusinessProfileController through newInstance.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.BusinessProfileApi;
import app.pref.AccountPreferences;

/**
 * Builds a BusinessProfileController. Both dependencies are wrapped with dagger.internal.DoubleCheck.lazy and are not
 * obtained at build time.
 */
public final class BusinessProfileControllerFactory implements dagger.internal.Factory<BusinessProfileController> {
  public final javax.inject.Provider<BusinessProfileApi> businessProfileApiProvider;

  public final javax.inject.Provider<AccountPreferences> accountPreferencesProvider;

  public BusinessProfileControllerFactory(javax.inject.Provider<BusinessProfileApi> businessProfileApiProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider) {
    this.businessProfileApiProvider = businessProfileApiProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public BusinessProfileController get() {
    // Neither provider is called here, so creating the controller cannot fail on these
    // dependencies. The API and preferences are first fetched when the controller reads its Lazy
    // handles.
    return newInstance(dagger.internal.DoubleCheck.lazy(businessProfileApiProvider), dagger.internal.DoubleCheck.lazy(accountPreferencesProvider));
  }

  public static BusinessProfileControllerFactory create(
      javax.inject.Provider<BusinessProfileApi> businessProfileApiProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider) {
    return new BusinessProfileControllerFactory(businessProfileApiProvider, accountPreferencesProvider);
  }

  /**
   * Takes Lazy handles rather than providers, so callers that already have them need no factory
   * instance; get() uses this method as well.
   */
  public static BusinessProfileController newInstance(dagger.Lazy<BusinessProfileApi> businessProfileApi,
      dagger.Lazy<AccountPreferences> accountPreferences) {
    return new BusinessProfileController(businessProfileApi, accountPreferences);
  }
}
