/*
 * Turns a CarStateSectionGroup into a reporting-view request for the server. It wraps the group in
 * GetCarReportingViewParams and delegates to the view model's reportCarController.
 */
package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.GetCarReportingViewParams
import kr.mellevo.protocol.server.GetCarReportingViewResult

class CarReportingViewFetcher(private val model: ReportCarPhotoViewModel) : Function1<CarStateSectionGroup, SingleSource<out GetCarReportingViewResult>> {

    override fun invoke(it: CarStateSectionGroup): SingleSource<out GetCarReportingViewResult> {
        // The group is the only request parameter and is passed through unchanged.
        return model.reportCarController.getCarReportingView(GetCarReportingViewParams(it))
    }

}
