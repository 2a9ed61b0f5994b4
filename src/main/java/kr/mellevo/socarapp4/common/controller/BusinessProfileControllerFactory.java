package kr.mellevo.socarapp4.common.controller;

import app.api.BusinessProfileApi;
import app.pref.AccountPreferences;

/**
 * Builds a BusinessProfileController. Both dependencies are wrapped with mj.b_2.lazy and are not
 * obtained at build time.
 */
public final class BusinessProfileControllerFactory implements mj.c_2<BusinessProfileController> {
  public final lm.a_2<BusinessProfileApi> businessProfileApiProvider;

  public final lm.a_2<AccountPreferences> accountPreferencesProvider;

  public BusinessProfileControllerFactory(lm.a_2<BusinessProfileApi> businessProfileApiProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider) {
    this.businessProfileApiProvider = businessProfileApiProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public BusinessProfileController get() {
    // Each call returns a new controller; this factory keeps no instance.
    return newInstance(mj.b_2.lazy(businessProfileApiProvider), mj.b_2.lazy(accountPreferencesProvider));
  }

  public static BusinessProfileControllerFactory create(
      lm.a_2<BusinessProfileApi> businessProfileApiProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider) {
    return new BusinessProfileControllerFactory(businessProfileApiProvider, accountPreferencesProvider);
  }

  public static BusinessProfileController newInstance(lj.a_2<BusinessProfileApi> businessProfileApi,
      lj.a_2<AccountPreferences> accountPreferences) {
    return new BusinessProfileController(businessProfileApi, accountPreferences);
  }
}
