package bike.api

import io.reactivex.Single as k0_2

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

import okhttp3.MultipartBody as y_2

import retrofit2.http.Body as a_2
import retrofit2.http.Multipart as l_2
import retrofit2.http.POST as o_2
import retrofit2.http.Part as q_2

/**
 * Several calls take no body at all, so their request carries nothing from the caller.
 */
interface BikeMiscApi {
    /**
     * This path is under mellevo-ops rather than mellevo-app, so it can answer from a different
     * service prefix.
     */
    @o_2("mellevo-ops/v1/BikeServerMaintenance")
    fun bikeServerMaintenance(): k0_2<BikeServerMaintenanceResult>

    /**
     * This is the only multipart request here. The shot goes as a single part, not as a params
     * message.
     */
    @l_2
    @o_2("mellevo-app/v1/CreateBriveRex")
    fun createBriveRex(
        @q_2 file: y_2.Part
    ): k0_2<CreateBriveRexResult>

    @o_2("mellevo-app/v1/CreateJaltaLixBill")
    fun createJaltaLixBill(
        @a_2 createJaltaLixBillParams: CreateJaltaLixBillParams
    ): k0_2<CreateJaltaLixBillResult>

    @o_2("mellevo-app/v1/GetBikeCustomerCenterAction")
    fun getBikeCustomerCenterAction(): k0_2<GetBikeCustomerCenterActionResult>

    @o_2("mellevo-app/v1/GetBikeEnforceReturnMessage")
    fun getBikeEnforceReturnMessage(
        @a_2 getBikeEnforceReturnMessageParams: GetBikeEnforceReturnMessageParams
    ): k0_2<GetBikeEnforceReturnMessageResult>

    @o_2("mellevo-app/v1/GetBikeMeValidate")
    fun getBikeMeValidate(): k0_2<GetBikeMeValidateResult>

    /**
     * This path has an extra account segment, unlike its neighbours.
     */
    @o_2("mellevo-app/v1/account/GetBikeRequiredInfoActionUrl")
    fun getBikeRequiredInfoActionUrl(): k0_2<GetBikeRequiredInfoActionUrlResult>

    @o_2("mellevo-app/v1/GetJaltaLixDetailUrl")
    fun getJaltaLixDetailUrl(
        @a_2 getJaltaLixDetailUrlParams: GetJaltaLixDetailUrlParams
    ): k0_2<GetJaltaLixDetailUrlResult>

    @o_2("mellevo-app/v1/GetJaltaLixFinishBanner")
    fun getJaltaLixFinishBanner(
        @a_2 getJaltaLixFinishBannerParams: GetJaltaLixFinishBannerParams
    ): k0_2<GetJaltaLixFinishBannerResult>

    @o_2("mellevo-app/v1/GetBikeUserStatus")
    fun getBikeUserStatus(): k0_2<GetBikeUserStatusResult>

    /**
     * This sends updateBriveRexParams as the body. The file itself goes through
     * createBriveRex.
     */
    @o_2("mellevo-app/v1/UpdateBriveRex")
    fun updateBriveRex(
        @a_2 updateBriveRexParams: UpdateBriveRexParams
    ): k0_2<UpdateBriveRexResult>
}
