/*
 * Sends a car wash report by passing the prepared params to the view model's report controller and
 * returns the controller's single-result source unchanged.
 */
package app.carwash.di

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.ReportCarWashParams
import kr.mellevo.protocol.server.ReportCarWashResult
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

class ReportCarWashCall(private val model: ReportCarWashViewModel) : (ReportCarWashParams) -> SingleSource<out ReportCarWashResult> {
    override fun invoke(v: ReportCarWashParams): SingleSource<out ReportCarWashResult> {
        return model.reportCarWashController.reportCarWash(v)
    }
}
