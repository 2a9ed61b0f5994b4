package kr.mellevo.socarapp4.common.controller;

import bike.api.BikeHistoryApi;

/**
 * Builds a BikeHistoryRepository. The API source is wrapped with mj.b_2.lazy rather than read
 * here.
 */
public final class BikeHistoryRepositoryFactory implements mj.c_2<BikeHistoryRepository> {
  public final lm.a_2<BikeHistoryApi> bikeHistoryApiProvider;

  public BikeHistoryRepositoryFactory(lm.a_2<BikeHistoryApi> bikeHistoryApiProvider) {
    this.bikeHistoryApiProvider = bikeHistoryApiProvider;
  }

  @Override
  public BikeHistoryRepository get() {
    return newInstance(mj.b_2.lazy(bikeHistoryApiProvider));
  }

  public static BikeHistoryRepositoryFactory create(lm.a_2<BikeHistoryApi> bikeHistoryApiProvider) {
    return new BikeHistoryRepositoryFactory(bikeHistoryApiProvider);
  }

  public static BikeHistoryRepository newInstance(lj.a_2<BikeHistoryApi> bikeHistoryApi) {
    return new BikeHistoryRepository(bikeHistoryApi);
  }
}
