/*
 * Wraps the car report API for a rental: it loads and submits car wash reports, retrying each call
 * through whenRetryNetwork, and reduces the reported photos to a Certification state. taskState is
 * a relay carrying pairs of a TaskState and its ReportCarWashTask.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.CarReportApi
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.CarWashState
import kr.mellevo.protocol.server.GetReportedCarWashParams
import kr.mellevo.protocol.server.GetReportedCarWashResult
import kr.mellevo.protocol.server.ReportCarWashParams
import kr.mellevo.protocol.server.ReportCarWashResult
import retry.whenRetryNetwork
import rx.single.subscribeOnIo
import app.relay.EventRelay
import kr.mellevo.socarapp4.feature.drive.wash.report.upload.ReportCarWashTask
import taskstate.TaskState

class ReportCarWashController(
    private val reportService: Lazy<CarReportApi>
){

    val taskState = EventRelay.create<Pair<TaskState, ReportCarWashTask>>()

    /**
     * The mapping in getReportedCarWashCertification never produces NONE.
     */
    enum class Certification {
        NONE, YET, REQUESTED, REWARDED,
    }

    fun getReportedCarWash(carRentalId: String): Single<GetReportedCarWashResult> {
        return reportService.get().getReportedCarWashParams(GetReportedCarWashParams(
            carRentalId = carRentalId,
        )).retryWhen(Flowables.whenRetryNetwork())
    }

    fun reportCarWash(reportCarStateParams: ReportCarWashParams):
            Single<ReportCarWashResult> {
        return reportService.get().reportCarWash(reportCarStateParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getReportedCarWashCertification(carRentalId: String):
            Single<Certification> {
        // Empty photos mean YET. A single COMPLETE photo is enough for REWARDED even if the others
        // are in another state, so [COMPLETE, another state] gives REWARDED. Any other case gives
        // REQUESTED. subscribeOnIo runs the whole chain, retries included, on the IO scheduler.
        return getReportedCarWash(carRentalId)
            .map {
                if (it.photos.isEmpty()) {
                    Certification.YET
                } else if (it.photos.any { photo -> photo.state == CarWashState.COMPLETE }) {
                    Certification.REWARDED
                } else {
                    Certification.REQUESTED
                }
            }
            .subscribeOnIo()
    }
}
