/*
 * Produces a new ClubRepository per get(), wiring in the account preferences and the club API as
 * memoizing Lazy values. Building the repository therefore creates neither dependency.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.ClubApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.AccountPreferences;

public final class PairControllerFactoryC implements Factory<ClubRepository> {
  public final Provider<AccountPreferences> dependencyProvider1;

  public final Provider<ClubApi> dependencyProvider2;

  public PairControllerFactoryC(Provider<AccountPreferences> dependencyProvider1,
      Provider<ClubApi> dependencyProvider2) {
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static PairControllerFactoryC create(Provider<AccountPreferences> dependencyProvider1,
      Provider<ClubApi> dependencyProvider2) {
    return new PairControllerFactoryC(dependencyProvider1, dependencyProvider2);
  }

  public static ClubRepository newInstance(Lazy<AccountPreferences> dependencyProvider1,
      Lazy<ClubApi> dependencyProvider2) {
    return new ClubRepository(dependencyProvider1, dependencyProvider2);
  }

  @Override
  public ClubRepository get() {
    // Wrapping happens per call, so caching of the two dependencies is scoped to the repository
    // returned here, not to the factory.
    return newInstance(DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2));
  }
}
