/*
 * Supplies PlaceRepository instances. Each receives the account preferences and the place search
 * API as Lazy wrappers, which defer creation until first use and then return the same value.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.PlaceSearchApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.AccountPreferences;

public final class PairControllerFactoryB implements Factory<PlaceRepository> {
  public final Provider<AccountPreferences> dependencyProvider1;

  public final Provider<PlaceSearchApi> dependencyProvider2;

  public PairControllerFactoryB(Provider<AccountPreferences> dependencyProvider1,
      Provider<PlaceSearchApi> dependencyProvider2) {
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static PairControllerFactoryB create(
      Provider<AccountPreferences> dependencyProvider1,
      Provider<PlaceSearchApi> dependencyProvider2) {
    return new PairControllerFactoryB(dependencyProvider1, dependencyProvider2);
  }

  /**
   * Static path for callers with ready Lazy values. The first argument must be the preferences and
   * the second the API, matching PlaceRepository's constructor.
   */
  public static PlaceRepository newInstance(Lazy<AccountPreferences> dependencyProvider1,
      Lazy<PlaceSearchApi> dependencyProvider2) {
    return new PlaceRepository(dependencyProvider1, dependencyProvider2);
  }

  @Override
  public PlaceRepository get() {
    // Each call creates a new repository; only the providers are shared across results.
    return newInstance(DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2));
  }
}
