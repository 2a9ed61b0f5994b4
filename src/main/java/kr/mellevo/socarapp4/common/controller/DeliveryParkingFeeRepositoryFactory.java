package kr.mellevo.socarapp4.common.controller;

import app.api.ParkingApi;

/**
 * Builds a DeliveryParkingFeeRepository with the parking API wrapped, not resolved, at build time.
 */
public final class DeliveryParkingFeeRepositoryFactory implements mj.c_2<DeliveryParkingFeeRepository> {
  public final lm.a_2<ParkingApi> parkingApiProvider;

  public DeliveryParkingFeeRepositoryFactory(lm.a_2<ParkingApi> parkingApiProvider) {
    this.parkingApiProvider = parkingApiProvider;
  }

  @Override
  public DeliveryParkingFeeRepository get() {
    return newInstance(mj.b_2.lazy(parkingApiProvider));
  }

  public static DeliveryParkingFeeRepositoryFactory create(lm.a_2<ParkingApi> parkingApiProvider) {
    return new DeliveryParkingFeeRepositoryFactory(parkingApiProvider);
  }

  public static DeliveryParkingFeeRepository newInstance(lj.a_2<ParkingApi> parkingApi) {
    return new DeliveryParkingFeeRepository(parkingApi);
  }
}
