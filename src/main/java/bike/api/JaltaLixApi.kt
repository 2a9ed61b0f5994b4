package bike.api

import io.reactivex.Single as k0_2

import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixParams
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixResult
import kr.mellevo.protocol.server.bike.v1.GetBikeDisallowedZoneParams
import kr.mellevo.protocol.server.bike.v1.GetBikeDisallowedZoneResult
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult
import kr.mellevo.protocol.server.bike.v1.GetBikeParams
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityResult
import kr.mellevo.protocol.server.bike.v1.GetBikeResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamResult
import kr.mellevo.protocol.server.bike.v1.GetBikeShotParams
import kr.mellevo.protocol.server.bike.v1.GetBikeShotResult
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusParams
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult
import kr.mellevo.protocol.server.bike.v1.ListBikeParams
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishResult
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseResult
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeResult

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * Method names don't always match the endpoints. For example, getBikeMapZoomLevel calls
 * GetBikeStatus and getBikeReturnRegion calls GetBikeGeoBlock. Search by path when tracing a
 * server call.
 */
interface JaltaLixApi {

    @o_2("mellevo-app/v1/CreateJaltaLix")
    fun createJaltaLix(@a_2 param: CreateJaltaLixParams): k0_2<CreateJaltaLixResult>

    @o_2("mellevo-app/v1/GetBike")
    fun getBike(@a_2 param: GetBikeParams): k0_2<GetBikeResult>

    @o_2("mellevo-app/v1/GetBikeDisallowedZone")
    fun getBikeDisallowedRegion(@a_2 param: GetBikeDisallowedZoneParams): k0_2<GetBikeDisallowedZoneResult>

    @o_2("mellevo-app/v1/GetBikeStatus")
    fun getBikeMapZoomLevel(@a_2 param: GetBikeStatusParams): k0_2<GetBikeStatusResult>

    @o_2("mellevo-app/v1/GetBikeRentalAvailability")
    fun getBikeRentalAvailability(@a_2 param: GetBikeRentalAvailabilityParams): k0_2<GetBikeRentalAvailabilityResult>

    @o_2("mellevo-app/v1/GetBikeGeoBlock")
    fun getBikeReturnRegion(@a_2 param: GetBikeGeoBlockParams): k0_2<GetBikeGeoBlockResult>

    @o_2("mellevo-app/v1/GetJaltaLixInfo")
    fun getJaltaLixInfo(@a_2 param: GetJaltaLixInfoParams): k0_2<GetJaltaLixInfoResult>

    /**
     * This is the only path under mellevo-stream, so it goes to a different service prefix than the
     * mellevo-app calls.
     */
    @o_2("mellevo-stream/v1/GetJaltaLixStream")
    fun getJaltaLixStatus(@a_2 param: GetJaltaLixStreamParams): k0_2<GetJaltaLixStreamResult>

    @o_2("mellevo-app/v1/GetBikeShot")
    fun getBikeShot(@a_2 param: GetBikeShotParams): k0_2<GetBikeShotResult>

    /**
     * Markers come from the mellevo-vehicle service, not mellevo-app, and the result is a
     * ListBikeResult.
     */
    @o_2("mellevo-vehicle/v1/ListBike")
    fun requestMarkers(@a_2 param: ListBikeParams): k0_2<ListBikeResult>

    /**
     * Finish, pause and resume are separate endpoints, and each takes its own params type.
     */
    @o_2("mellevo-app/v1/UpdateJaltaLixFinish")
    fun updateJaltaLixFinish(@a_2 param: UpdateJaltaLixFinishParams): k0_2<UpdateJaltaLixFinishResult>

    @o_2("mellevo-app/v1/UpdateJaltaLixPause")
    fun updateJaltaLixPause(@a_2 param: UpdateJaltaLixPauseParams): k0_2<UpdateJaltaLixPauseResult>

    @o_2("mellevo-app/v1/UpdateJaltaLixResume")
    fun updateJaltaLixResume(@a_2 param: UpdateJaltaLixResumeParams): k0_2<UpdateJaltaLixResumeResult>
}
