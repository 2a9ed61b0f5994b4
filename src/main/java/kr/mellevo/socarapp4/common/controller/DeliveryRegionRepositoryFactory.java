/*
 * Keeps providers for device preferences and the rental API. Each get() wraps both with
 * DoubleCheck.lazy, and newInstance builds a new DeliveryRegionRepository from them.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi;
import app.pref.DevicePref;

public final class DeliveryRegionRepositoryFactory implements dagger.internal.Factory<DeliveryRegionRepository> {
  public final javax.inject.Provider<DevicePref> devicePrefProvider;

  public final javax.inject.Provider<CarRentalApi> carRentalApiProvider;

  public DeliveryRegionRepositoryFactory(javax.inject.Provider<DevicePref> devicePrefProvider,
      javax.inject.Provider<CarRentalApi> carRentalApiProvider) {
    this.devicePrefProvider = devicePrefProvider;
    this.carRentalApiProvider = carRentalApiProvider;
  }

  @Override
  public DeliveryRegionRepository get() {
    // Device preferences come first, then the rental API, matching newInstance. Neither provider
    // is called until the repository reads its Lazy.
    return newInstance(dagger.internal.DoubleCheck.lazy(devicePrefProvider), dagger.internal.DoubleCheck.lazy(carRentalApiProvider));
  }

  public static DeliveryRegionRepositoryFactory create(javax.inject.Provider<DevicePref> devicePrefProvider,
      javax.inject.Provider<CarRentalApi> carRentalApiProvider) {
    return new DeliveryRegionRepositoryFactory(devicePrefProvider, carRentalApiProvider);
  }

  /**
   * Entry point for callers that already have Lazy handles.
   */
  public static DeliveryRegionRepository newInstance(dagger.Lazy<DevicePref> devicePref,
      dagger.Lazy<CarRentalApi> carRentalApi) {
    return new DeliveryRegionRepository(devicePref, carRentalApi);
  }
}
