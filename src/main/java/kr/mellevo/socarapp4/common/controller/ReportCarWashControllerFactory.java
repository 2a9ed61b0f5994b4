/*
 * Stores one CarReportApi provider; each get() wraps it with DoubleCheck.lazy, and newInstance
 * builds a new ReportCarWashController from that Lazy.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarReportApi;

public final class ReportCarWashControllerFactory implements dagger.internal.Factory<ReportCarWashController> {
  public final javax.inject.Provider<CarReportApi> carReportApiProvider;

  public ReportCarWashControllerFactory(javax.inject.Provider<CarReportApi> carReportApiProvider) {
    this.carReportApiProvider = carReportApiProvider;
  }

  @Override
  public ReportCarWashController get() {
    // The API is not fetched here but on the controller's first Lazy.get(); after that, the same
    // object is returned.
    return newInstance(dagger.internal.DoubleCheck.lazy(carReportApiProvider));
  }

  public static ReportCarWashControllerFactory create(
      javax.inject.Provider<CarReportApi> carReportApiProvider) {
    return new ReportCarWashControllerFactory(carReportApiProvider);
  }

  public static ReportCarWashController newInstance(dagger.Lazy<CarReportApi> carReportApi) {
    return new ReportCarWashController(carReportApi);
  }
}
