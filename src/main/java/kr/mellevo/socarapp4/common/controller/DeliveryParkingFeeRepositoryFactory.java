/*
 * Stores one ParkingApi provider; get() wraps it with DoubleCheck.lazy, and newInstance builds a
 * new DeliveryParkingFeeRepository from the Lazy.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.ParkingApi;

public final class DeliveryParkingFeeRepositoryFactory implements dagger.internal.Factory<DeliveryParkingFeeRepository> {
  public final javax.inject.Provider<ParkingApi> parkingApiProvider;

  public DeliveryParkingFeeRepositoryFactory(javax.inject.Provider<ParkingApi> parkingApiProvider) {
    this.parkingApiProvider = parkingApiProvider;
  }

  @Override
  public DeliveryParkingFeeRepository get() {
    // Nothing is fetched here; the API is created on the repository's first Lazy.get() and reused
    // after that.
    return newInstance(dagger.internal.DoubleCheck.lazy(parkingApiProvider));
  }

  public static DeliveryParkingFeeRepositoryFactory create(javax.inject.Provider<ParkingApi> parkingApiProvider) {
    return new DeliveryParkingFeeRepositoryFactory(parkingApiProvider);
  }

  public static DeliveryParkingFeeRepository newInstance(dagger.Lazy<ParkingApi> parkingApi) {
    return new DeliveryParkingFeeRepository(parkingApi);
  }
}
