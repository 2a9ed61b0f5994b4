/*
 * Lets Dagger obtain subscription checkers whose account preferences and pass API are created
 * lazily, only when the checker first reads them. The stored providers stay unused until get()
 * runs.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.MellevoPassApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.AccountPreferences;

/**
 * Builds a MellevoPassSubscriptionChecker per get() from AccountPreferences and MellevoPassApi, both
 * passed as Lazy.
 */
public final class PairControllerFactoryD implements Factory<MellevoPassSubscriptionChecker> {
  /**
   * This factory never calls it directly; the provider is only wrapped, so its get() happens
   * inside the checker.
   */
  public final Provider<AccountPreferences> dependencyProvider1;

  public final Provider<MellevoPassApi> dependencyProvider2;

  public PairControllerFactoryD(Provider<AccountPreferences> dependencyProvider1,
      Provider<MellevoPassApi> dependencyProvider2) {
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static PairControllerFactoryD create(Provider<AccountPreferences> dependencyProvider1,
      Provider<MellevoPassApi> dependencyProvider2) {
    return new PairControllerFactoryD(dependencyProvider1, dependencyProvider2);
  }

  public static MellevoPassSubscriptionChecker newInstance(
      Lazy<AccountPreferences> dependencyProvider1,
      Lazy<MellevoPassApi> dependencyProvider2) {
    return new MellevoPassSubscriptionChecker(dependencyProvider1, dependencyProvider2);
  }

  @Override
  public MellevoPassSubscriptionChecker get() {
    // Fresh DoubleCheck wrappers per call: each returned checker resolves each provider at most
    // once, and separate checkers resolve separately.
    return newInstance(DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2));
  }
}
