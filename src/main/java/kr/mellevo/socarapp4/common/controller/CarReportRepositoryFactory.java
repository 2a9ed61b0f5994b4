/*
 * Holds a single CarReportApi provider: get() wraps it in DoubleCheck.lazy, and newInstance builds
 * a new CarReportRepository from that Lazy.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarReportApi;

public final class CarReportRepositoryFactory implements dagger.internal.Factory<CarReportRepository> {
  public final javax.inject.Provider<CarReportApi> carReportApiProvider;

  public CarReportRepositoryFactory(javax.inject.Provider<CarReportApi> carReportApiProvider) {
    this.carReportApiProvider = carReportApiProvider;
  }

  @Override
  public CarReportRepository get() {
    // The provider is not called here; the API is fetched on the repository's first Lazy.get() and
    // reused after that.
    return newInstance(dagger.internal.DoubleCheck.lazy(carReportApiProvider));
  }

  public static CarReportRepositoryFactory create(javax.inject.Provider<CarReportApi> carReportApiProvider) {
    return new CarReportRepositoryFactory(carReportApiProvider);
  }

  public static CarReportRepository newInstance(dagger.Lazy<CarReportApi> carReportApi) {
    return new CarReportRepository(carReportApi);
  }
}
