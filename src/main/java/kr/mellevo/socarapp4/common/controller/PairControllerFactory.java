/*
 * Builds a ReturnRegionRepository on each get() from the device preferences and the car rental
 * API. Both are handed over as DoubleCheck Lazy values, so neither is created until the repository
 * first uses it. No Context is involved.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.DevicePref;

public final class PairControllerFactory implements Factory<ReturnRegionRepository> {
  public final Provider<DevicePref> dependencyProvider1;

  public final Provider<CarRentalApi> dependencyProvider2;

  public PairControllerFactory(Provider<DevicePref> dependencyProvider1,
      Provider<CarRentalApi> dependencyProvider2) {
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static PairControllerFactory create(Provider<DevicePref> dependencyProvider1,
      Provider<CarRentalApi> dependencyProvider2) {
    return new PairControllerFactory(dependencyProvider1, dependencyProvider2);
  }

  public static ReturnRegionRepository newInstance(Lazy<DevicePref> dependencyProvider1,
      Lazy<CarRentalApi> dependencyProvider2) {
    return new ReturnRegionRepository(dependencyProvider1, dependencyProvider2);
  }

  @Override
  public ReturnRegionRepository get() {
    // New wrappers per call mean each repository caches its own resolved preferences and API
    // reference.
    return newInstance(DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2));
  }
}
