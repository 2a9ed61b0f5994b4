/*
 * Five request methods on JaltaLixApi, each passing its params object straight to the matching API
 * method and retrying the Single as Flowables.whenRetryNetwork decides. Results pass through
 * unmapped, and no scheduler is set here, unlike JaltaLixController, so the caller chooses the
 * thread. The dagger Lazy creates the service on the first get() and returns that same instance
 * afterwards.
 */
package kr.mellevo.socarapp4.common.controller

import bike.api.JaltaLixApi
import dagger.Lazy
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamResult
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishResult
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseResult
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeResult
import retry.whenRetryNetwork
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

class JaltaLixRepository(
    private val bikeMapService: Lazy<JaltaLixApi>
) {

    /**
     * with(bikeMapService) only makes get() resolve to Lazy.get().
     */
    fun getJaltaLixInfo(
        params: GetJaltaLixInfoParams
    ): Single<GetJaltaLixInfoResult> = with(bikeMapService) {
        get().getJaltaLixInfo(params).retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * Named getRidingStatus, but it calls getJaltaLixStatus with the stream params and returns the
     * stream result.
     */
    fun getRidingStatus(
        params: GetJaltaLixStreamParams
    ): Single<GetJaltaLixStreamResult> = with(bikeMapService) {
        get().getJaltaLixStatus(params).retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * retryWhen resubscribes to the request Single, so this finish update can be sent again
     * whenever whenRetryNetwork chooses to retry the error.
     */
    fun updateJaltaLixFinish(
        params: UpdateJaltaLixFinishParams
    ): Single<UpdateJaltaLixFinishResult> = with(bikeMapService) {
        get().updateJaltaLixFinish(params).retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The same resubscription applies to pause.
     */
    fun updateJaltaLixPause(
        params: UpdateJaltaLixPauseParams
    ): Single<UpdateJaltaLixPauseResult> = with(bikeMapService) {
        get().updateJaltaLixPause(params).retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The same resubscription applies to resume.
     */
    fun updateJaltaLixResume(
        params: UpdateJaltaLixResumeParams
    ): Single<UpdateJaltaLixResumeResult> = with(bikeMapService) {
        get().updateJaltaLixResume(params).retryWhen(Flowables.whenRetryNetwork())
    }
}
