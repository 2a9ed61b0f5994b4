/*
 * Declares the Retrofit endpoints behind the bike map and the JaltaLix flow, where each method
 * POSTs one params object as the body and returns an RxJava Single that sends the request when
 * subscribed. Most paths sit under mellevo-app, while ListBike and GetJaltaLixStream use other
 * service prefixes. Several Kotlin method names differ from the endpoint they call, so match a
 * call to its server handler by path.
 */
package bike.api

import io.reactivex.Single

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

import retrofit2.http.Body
import retrofit2.http.POST

interface JaltaLixApi {

    /**
     * Creates a JaltaLix from CreateJaltaLixParams, while the pause, resume and finish calls below
     * each take their own params type.
     */
    @POST("mellevo-app/v1/CreateJaltaLix")
    fun createJaltaLix(@Body param: CreateJaltaLixParams): Single<CreateJaltaLixResult>

    @POST("mellevo-app/v1/GetBike")
    fun getBike(@Body param: GetBikeParams): Single<GetBikeResult>

    /**
     * The method name speaks of a region, but it posts to GetBikeDisallowedZone and returns that
     * endpoint's result type.
     */
    @POST("mellevo-app/v1/GetBikeDisallowedZone")
    fun getBikeDisallowedRegion(@Body param: GetBikeDisallowedZoneParams): Single<GetBikeDisallowedZoneResult>

    /**
     * Despite its name, this method calls GetBikeStatus with GetBikeStatusParams and returns
     * GetBikeStatusResult unchanged.
     */
    @POST("mellevo-app/v1/GetBikeStatus")
    fun getBikeMapZoomLevel(@Body param: GetBikeStatusParams): Single<GetBikeStatusResult>

    @POST("mellevo-app/v1/GetBikeRentalAvailability")
    fun getBikeRentalAvailability(@Body param: GetBikeRentalAvailabilityParams): Single<GetBikeRentalAvailabilityResult>

    /**
     * This calls GetBikeGeoBlock, so the method name speaks of a return region while the endpoint
     * speaks of a geo block.
     */
    @POST("mellevo-app/v1/GetBikeGeoBlock")
    fun getBikeReturnRegion(@Body param: GetBikeGeoBlockParams): Single<GetBikeGeoBlockResult>

    @POST("mellevo-app/v1/GetJaltaLixInfo")
    fun getJaltaLixInfo(@Body param: GetJaltaLixInfoParams): Single<GetJaltaLixInfoResult>

    /**
     * This is the only path under mellevo-stream, so it goes to a different service prefix than the
     * mellevo-app calls.
     */
    @POST("mellevo-stream/v1/GetJaltaLixStream")
    fun getJaltaLixStatus(@Body param: GetJaltaLixStreamParams): Single<GetJaltaLixStreamResult>

    /**
     * The Single delivers exactly one GetBikeShotResult or one error, with no partial responses.
     */
    @POST("mellevo-app/v1/GetBikeShot")
    fun getBikeShot(@Body param: GetBikeShotParams): Single<GetBikeShotResult>

    /**
     * Markers come from the mellevo-vehicle service, not mellevo-app, and the result is a
     * ListBikeResult.
     */
    @POST("mellevo-vehicle/v1/ListBike")
    fun requestMarkers(@Body param: ListBikeParams): Single<ListBikeResult>

    /**
     * Finish, pause and resume are separate endpoints with separate param and result types, and
     * nothing in this interface enforces an order among them, so callers decide the sequence.
     */
    @POST("mellevo-app/v1/UpdateJaltaLixFinish")
    fun updateJaltaLixFinish(@Body param: UpdateJaltaLixFinishParams): Single<UpdateJaltaLixFinishResult>

    @POST("mellevo-app/v1/UpdateJaltaLixPause")
    fun updateJaltaLixPause(@Body param: UpdateJaltaLixPauseParams): Single<UpdateJaltaLixPauseResult>

    @POST("mellevo-app/v1/UpdateJaltaLixResume")
    fun updateJaltaLixResume(@Body param: UpdateJaltaLixResumeParams): Single<UpdateJaltaLixResumeResult>
}
