package kr.mellevo.socarapp4.common.controller;

import app.api.BannerAdApi;
import app.api.BannerApi;
import app.pref.AccountPreferences;
import app.pref.DevicePref;

/**
 * Builds a BannerAdsRepository. All four dependencies are wrapped with mj.b_2.lazy, so none is
 * obtained while the repository is being built.
 */
public final class BannerAdsRepositoryFactory implements mj.c_2<BannerAdsRepository> {
  public final lm.a_2<AccountPreferences> accountPreferencesProvider;

  public final lm.a_2<DevicePref> devicePrefProvider;

  public final lm.a_2<BannerApi> bannerApiProvider;

  public final lm.a_2<BannerAdApi> bannerAdApiProvider;

  public BannerAdsRepositoryFactory(lm.a_2<AccountPreferences> accountPreferencesProvider,
      lm.a_2<DevicePref> devicePrefProvider, lm.a_2<BannerApi> bannerApiProvider,
      lm.a_2<BannerAdApi> bannerAdApiProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.bannerAdApiProvider = bannerAdApiProvider;
  }

  @Override
  public BannerAdsRepository get() {
    // The two API wrappers have different type arguments but the same wrapper type, so their order
    // must match the constructor's.
    return newInstance(mj.b_2.lazy(accountPreferencesProvider), mj.b_2.lazy(devicePrefProvider), mj.b_2.lazy(bannerApiProvider), mj.b_2.lazy(bannerAdApiProvider));
  }

  public static BannerAdsRepositoryFactory create(
      lm.a_2<AccountPreferences> accountPreferencesProvider,
      lm.a_2<DevicePref> devicePrefProvider, lm.a_2<BannerApi> bannerApiProvider,
      lm.a_2<BannerAdApi> bannerAdApiProvider) {
    return new BannerAdsRepositoryFactory(accountPreferencesProvider, devicePrefProvider, bannerApiProvider, bannerAdApiProvider);
  }

  public static BannerAdsRepository newInstance(lj.a_2<AccountPreferences> accountPreferences,
      lj.a_2<DevicePref> devicePref, lj.a_2<BannerApi> bannerApi, lj.a_2<BannerAdApi> bannerAdApi) {
    return new BannerAdsRepository(accountPreferences, devicePref, bannerApi, bannerAdApi);
  }
}
