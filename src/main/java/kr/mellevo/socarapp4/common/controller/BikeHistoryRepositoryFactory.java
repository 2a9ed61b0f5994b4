/*
 * Stores one BikeHistoryApi provider; each get() wraps it and passes the Lazy to newInstance,
 * which builds a new BikeHistoryRepository.
 */
package kr.mellevo.socarapp4.common.controller;

import bike.api.BikeHistoryApi;

/**
 * Builds a BikeHistoryRepository. The API source is wrapped with dagger.internal.DoubleCheck.lazy rather than read
 * here.
 */
public final class BikeHistoryRepositoryFactory implements dagger.internal.Factory<BikeHistoryRepository> {
  public final javax.inject.Provider<BikeHistoryApi> bikeHistoryApiProvider;

  public BikeHistoryRepositoryFactory(javax.inject.Provider<BikeHistoryApi> bikeHistoryApiProvider) {
    this.bikeHistoryApiProvider = bikeHistoryApiProvider;
  }

  @Override
  public BikeHistoryRepository get() {
    // The API object is first fetched when the repository calls get() on the Lazy; later calls on
    // that Lazy return the same object.
    return newInstance(dagger.internal.DoubleCheck.lazy(bikeHistoryApiProvider));
  }

  public static BikeHistoryRepositoryFactory create(javax.inject.Provider<BikeHistoryApi> bikeHistoryApiProvider) {
    return new BikeHistoryRepositoryFactory(bikeHistoryApiProvider);
  }

  public static BikeHistoryRepository newInstance(dagger.Lazy<BikeHistoryApi> bikeHistoryApi) {
    return new BikeHistoryRepository(bikeHistoryApi);
  }
}
