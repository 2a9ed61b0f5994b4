/*
 * Wraps the car-report API in four Single calls: fetching tags, fetching the reporting view,
 * fetching a rental's reported state, and submitting a report. Each call resolves the service from
 * the Lazy only when invoked and resubscribes on network errors through whenRetryNetwork. A public
 * relay holds an optional pair of task state and report images, and it starts empty.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.CarReportApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetCarReportTagsParams
import kr.mellevo.protocol.server.GetCarReportTagsResult
import kr.mellevo.protocol.server.GetCarReportingViewParams
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.protocol.server.GetReportedCarStateParams
import kr.mellevo.protocol.server.GetReportedCarStateResult
import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.protocol.server.ReportCarStateResult
import dagger.Lazy
import retry.whenRetryNetwork
import app.relay.StateRelay
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.report.upload.ReportCarImage
import taskstate.TaskState

class CarReportRepository(private val reportService: Lazy<CarReportApi>) {

    /**
     * Starts as none, and nothing in this class writes to it, so its value depends on whoever
     * holds the repository.
     */
    val taskState = StateRelay.create(Optional.none<Pair<TaskState, List<ReportCarImage>>>())

    /**
     * Each call fetches the service from the Lazy and retries on network errors.
     */
    fun getCarReportTags(getCarReportTagsParams: GetCarReportTagsParams): Single<GetCarReportTagsResult> = reportService.get()
        .getCarReportTags(getCarReportTagsParams)
        .retryWhen(Flowables.whenRetryNetwork())

    fun getCarReportingView(getCarReportingViewParams: GetCarReportingViewParams): Single<GetCarReportingViewResult> = reportService.get()
        .getCarReportingView(getCarReportingViewParams)
        .retryWhen(Flowables.whenRetryNetwork())

    /**
     * Unlike the other calls, this one takes only the rental id and builds the params object here.
     */
    fun getReportedCarState(carRentalId: String): Single<GetReportedCarStateResult> = reportService.get()
        .getReportedCarStateParams(GetReportedCarStateParams(carRentalId))
        .retryWhen(Flowables.whenRetryNetwork())

    fun reportCarState(reportCarStateParams: ReportCarStateParams): Single<ReportCarStateResult> = reportService.get()
        .reportCarState(reportCarStateParams)
        .retryWhen(Flowables.whenRetryNetwork())
}
