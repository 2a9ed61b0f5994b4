/*
 * Wraps each reporting-view result in a present Optional and pushes it into the view model's
 * carReportingView, so its subscribers get the new result.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetCarReportingViewResult

/**
 * 응답 GetCarReportingViewResult 를 [model] 의 [ReportCarPhotoViewModel.carReportingView] 로 전달한다.
 */
class PhotoListUpdater(
  private val model: ReportCarPhotoViewModel,
) : (GetCarReportingViewResult) -> Unit {

  override fun invoke(result: GetCarReportingViewResult) {
    model.carReportingView.onNext(result.asOptional())
  }
}
