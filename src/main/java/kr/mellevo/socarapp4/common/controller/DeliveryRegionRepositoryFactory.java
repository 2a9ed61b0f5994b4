package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi;
import app.pref.DevicePref;

/**
 * Builds a DeliveryRegionRepository. Both dependencies reach the repository unresolved, so neither
 * is obtained while the repository is being built.
 */
public final class DeliveryRegionRepositoryFactory implements mj.c_2<DeliveryRegionRepository> {
  public final lm.a_2<DevicePref> devicePrefProvider;

  public final lm.a_2<CarRentalApi> carRentalApiProvider;

  public DeliveryRegionRepositoryFactory(lm.a_2<DevicePref> devicePrefProvider,
      lm.a_2<CarRentalApi> carRentalApiProvider) {
    this.devicePrefProvider = devicePrefProvider;
    this.carRentalApiProvider = carRentalApiProvider;
  }

  @Override
  public DeliveryRegionRepository get() {
    // Each call creates a new repository; this factory keeps no instance.
    return newInstance(mj.b_2.lazy(devicePrefProvider), mj.b_2.lazy(carRentalApiProvider));
  }

  public static DeliveryRegionRepositoryFactory create(lm.a_2<DevicePref> devicePrefProvider,
      lm.a_2<CarRentalApi> carRentalApiProvider) {
    return new DeliveryRegionRepositoryFactory(devicePrefProvider, carRentalApiProvider);
  }

  public static DeliveryRegionRepository newInstance(lj.a_2<DevicePref> devicePref,
      lj.a_2<CarRentalApi> carRentalApi) {
    return new DeliveryRegionRepository(devicePref, carRentalApi);
  }
}
