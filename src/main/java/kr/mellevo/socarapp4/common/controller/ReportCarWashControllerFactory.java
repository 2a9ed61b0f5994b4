package kr.mellevo.socarapp4.common.controller;

import app.api.CarReportApi;

/**
 * Builds a ReportCarWashController with its report API wrapped, so the API is not obtained at
 * build time.
 */
public final class ReportCarWashControllerFactory implements mj.c_2<ReportCarWashController> {
  public final lm.a_2<CarReportApi> carReportApiProvider;

  public ReportCarWashControllerFactory(lm.a_2<CarReportApi> carReportApiProvider) {
    this.carReportApiProvider = carReportApiProvider;
  }

  @Override
  public ReportCarWashController get() {
    return newInstance(mj.b_2.lazy(carReportApiProvider));
  }

  public static ReportCarWashControllerFactory create(
      lm.a_2<CarReportApi> carReportApiProvider) {
    return new ReportCarWashControllerFactory(carReportApiProvider);
  }

  public static ReportCarWashController newInstance(lj.a_2<CarReportApi> carReportApi) {
    return new ReportCarWashController(carReportApi);
  }
}
