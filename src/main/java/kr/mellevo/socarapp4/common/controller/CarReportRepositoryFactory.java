package kr.mellevo.socarapp4.common.controller;

import app.api.CarReportApi;

/**
 * Builds a CarReportRepository with its API wrapped, so no API instance is obtained while the
 * repository is being built.
 */
public final class CarReportRepositoryFactory implements mj.c_2<CarReportRepository> {
  public final lm.a_2<CarReportApi> carReportApiProvider;

  public CarReportRepositoryFactory(lm.a_2<CarReportApi> carReportApiProvider) {
    this.carReportApiProvider = carReportApiProvider;
  }

  @Override
  public CarReportRepository get() {
    return newInstance(mj.b_2.lazy(carReportApiProvider));
  }

  public static CarReportRepositoryFactory create(lm.a_2<CarReportApi> carReportApiProvider) {
    return new CarReportRepositoryFactory(carReportApiProvider);
  }

  public static CarReportRepository newInstance(lj.a_2<CarReportApi> carReportApi) {
    return new CarReportRepository(carReportApi);
  }
}
