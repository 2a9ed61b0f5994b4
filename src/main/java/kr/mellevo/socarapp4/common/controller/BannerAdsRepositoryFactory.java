/*
 * Turns four injected providers into BannerAdsRepository instances. The constructor or create
 * stores the providers; get() wraps each one with DoubleCheck.lazy and forwards them to
 * newInstance, which runs the repository constructor. Every get() builds a new repository. A
 * dependency is fetched from its provider on the first Lazy.get(), and the same object is returned
 * after that.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.BannerAdApi;
import app.api.BannerApi;
import app.pref.AccountPreferences;
import app.pref.DevicePref;

/**
 * Builds a BannerAdsRepository. All four dependencies are wrapped with dagger.internal.DoubleCheck.lazy, so none is
 * obtained while the repository is being built.
 */
public final class BannerAdsRepositoryFactory implements dagger.internal.Factory<BannerAdsRepository> {
  public final javax.inject.Provider<AccountPreferences> accountPreferencesProvider;

  public final javax.inject.Provider<DevicePref> devicePrefProvider;

  public final javax.inject.Provider<BannerApi> bannerApiProvider;

  public final javax.inject.Provider<BannerAdApi> bannerAdApiProvider;

  public BannerAdsRepositoryFactory(javax.inject.Provider<AccountPreferences> accountPreferencesProvider,
      javax.inject.Provider<DevicePref> devicePrefProvider, javax.inject.Provider<BannerApi> bannerApiProvider,
      javax.inject.Provider<BannerAdApi> bannerAdApiProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.bannerAdApiProvider = bannerAdApiProvider;
  }

  @Override
  public BannerAdsRepository get() {
    // No provider is called here, so a dependency that fails to build throws on first use inside
    // the repository, not while the repository is created.
    return newInstance(dagger.internal.DoubleCheck.lazy(accountPreferencesProvider), dagger.internal.DoubleCheck.lazy(devicePrefProvider), dagger.internal.DoubleCheck.lazy(bannerApiProvider), dagger.internal.DoubleCheck.lazy(bannerAdApiProvider));
  }

  public static BannerAdsRepositoryFactory create(
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider,
      javax.inject.Provider<DevicePref> devicePrefProvider, javax.inject.Provider<BannerApi> bannerApiProvider,
      javax.inject.Provider<BannerAdApi> bannerAdApiProvider) {
    return new BannerAdsRepositoryFactory(accountPreferencesProvider, devicePrefProvider, bannerApiProvider, bannerAdApiProvider);
  }

  /**
   * Callers that already hold Lazy handles can build a repository without providers. get() goes
   * through this method too, so both paths share one constructor call.
   */
  public static BannerAdsRepository newInstance(dagger.Lazy<AccountPreferences> accountPreferences,
      dagger.Lazy<DevicePref> devicePref, dagger.Lazy<BannerApi> bannerApi, dagger.Lazy<BannerAdApi> bannerAdApi) {
    return new BannerAdsRepository(accountPreferences, devicePref, bannerApi, bannerAdApi);
  }
}
