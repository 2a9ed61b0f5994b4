/*
 * Declares the bike feature's miscellaneous server calls as Retrofit endpoints, each one a POST
 * that returns an RxJava Single, so each call yields one result or one error. Some calls send no
 * body, several take a params object that the client's converter serializes as the body, and
 * createBriveRex alone sends a multipart part. The relative paths are resolved against whatever
 * base URL the Retrofit instance is built with, which is why one path can start with a different
 * service prefix than the rest.
 */
package bike.api

import io.reactivex.Single

import kr.mellevo.protocol.server.bike.v1.BikeServerMaintenanceResult
import kr.mellevo.protocol.server.bike.v1.CreateBriveRexResult
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillParams
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillResult
import kr.mellevo.protocol.server.bike.v1.GetBikeCustomerCenterActionResult
import kr.mellevo.protocol.server.bike.v1.GetBikeEnforceReturnMessageParams
import kr.mellevo.protocol.server.bike.v1.GetBikeEnforceReturnMessageResult
import kr.mellevo.protocol.server.bike.v1.GetBikeMeValidateResult
import kr.mellevo.protocol.server.bike.v1.GetBikeRequiredInfoActionUrlResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult
import kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult
import kr.mellevo.protocol.server.bike.v1.UpdateBriveRexParams
import kr.mellevo.protocol.server.bike.v1.UpdateBriveRexResult

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BikeMiscApi {
    /**
     * This path is under mellevo-ops rather than mellevo-app, so it can answer from a different
     * service prefix.
     */
    @POST("mellevo-ops/v1/BikeServerMaintenance")
    fun bikeServerMaintenance(): Single<BikeServerMaintenanceResult>

    @Multipart
    @POST("mellevo-app/v1/CreateBriveRex")
    fun createBriveRex(
        @Part file: MultipartBody.Part
    ): Single<CreateBriveRexResult>

    /**
     * Because the result is a Single, the POST goes out only when it is subscribed to, and each
     * new subscription sends the request again.
     */
    @POST("mellevo-app/v1/CreateJaltaLixBill")
    fun createJaltaLixBill(
        @Body createJaltaLixBillParams: CreateJaltaLixBillParams
    ): Single<CreateJaltaLixBillResult>

    /**
     * This call takes no arguments, so the POST carries no body; the same is true of
     * GetBikeMeValidate, GetBikeRequiredInfoActionUrl and GetBikeUserStatus.
     */
    @POST("mellevo-app/v1/GetBikeCustomerCenterAction")
    fun getBikeCustomerCenterAction(): Single<GetBikeCustomerCenterActionResult>

    @POST("mellevo-app/v1/GetBikeEnforceReturnMessage")
    fun getBikeEnforceReturnMessage(
        @Body getBikeEnforceReturnMessageParams: GetBikeEnforceReturnMessageParams
    ): Single<GetBikeEnforceReturnMessageResult>

    @POST("mellevo-app/v1/GetBikeMeValidate")
    fun getBikeMeValidate(): Single<GetBikeMeValidateResult>

    /**
     * This is the only path in this interface with an account segment after v1.
     */
    @POST("mellevo-app/v1/account/GetBikeRequiredInfoActionUrl")
    fun getBikeRequiredInfoActionUrl(): Single<GetBikeRequiredInfoActionUrlResult>

    @POST("mellevo-app/v1/GetJaltaLixDetailUrl")
    fun getJaltaLixDetailUrl(
        @Body getJaltaLixDetailUrlParams: GetJaltaLixDetailUrlParams
    ): Single<GetJaltaLixDetailUrlResult>

    /**
     * Like GetJaltaLixDetailUrl, this call needs its params object, which Retrofit serializes with
     * the converter the client is configured with.
     */
    @POST("mellevo-app/v1/GetJaltaLixFinishBanner")
    fun getJaltaLixFinishBanner(
        @Body getJaltaLixFinishBannerParams: GetJaltaLixFinishBannerParams
    ): Single<GetJaltaLixFinishBannerResult>

    @POST("mellevo-app/v1/GetBikeUserStatus")
    fun getBikeUserStatus(): Single<GetBikeUserStatusResult>

    /**
     * This sends updateBriveRexParams as the body. The file itself goes through
     * createBriveRex.
     */
    @POST("mellevo-app/v1/UpdateBriveRex")
    fun updateBriveRex(
        @Body updateBriveRexParams: UpdateBriveRexParams
    ): Single<UpdateBriveRexResult>
}
