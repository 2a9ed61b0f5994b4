/*
 * Clears the loading state once a reporting-view result arrives, then emits that same result
 * downstream.
 */
package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.GetCarReportingViewResult
import rx.single.irrelevant

class CarReportingViewMapper(private val model: ReportCarPhotoViewModel) : Function1<GetCarReportingViewResult, SingleSource<GetCarReportingViewResult>> {

    override fun invoke(item: GetCarReportingViewResult): SingleSource<GetCarReportingViewResult> {
        val result = item
        // The Single built from LoadingStopAction has its value replaced by map. Callers therefore
        // receive the result they passed in, not the action's output.
        return Singles.irrelevant(LoadingStopAction(model))
            .map { result }
    }

}
