/*
 * Wraps the bike user API. Each method makes one call, retries it through whenRetryNetwork,
 * optionally maps the response to a single field or an Optional, and subscribes on the IO
 * scheduler. Methods that return the whole response use the private withRetryNetwork helper. The
 * others inline the same two steps around their map. No state is kept between calls.
 */
package kr.mellevo.socarapp4.common.controller

import bike.api.BikeMiscApi
import dagger.Lazy
import java.io.File
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillParams
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillResult
import kr.mellevo.protocol.server.bike.v1.GetBikeCustomerCenterActionResult
import kr.mellevo.protocol.server.bike.v1.GetBikeEnforceReturnMessageParams
import kr.mellevo.protocol.server.bike.v1.GetBikeMeValidateResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult
import kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult
import kr.mellevo.protocol.server.bike.v1.UpdateBriveRexParams
import kr.mellevo.protocol.server.bike.v1.UpdateBriveRexResult
import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retry.whenRetryNetwork
import io.reactivex.Single
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.Flowables

/**
 * This class holds only the Lazy service and resolves it inside each method, so the service is not
 * created until the first call.
 */
class BikeRepository(
    private val bikeUserService: Lazy<BikeMiscApi>
) {

    /**
     * Only the status field of the result reaches the caller.
     */
    fun getBikeUserStatus(): Single<GetBikeUserStatusResult.BikeUserStatus> {
        return bikeUserService.get().getBikeUserStatus()
            .retryWhen(Flowables.whenRetryNetwork())
            .map { result -> result.status }
            .subscribeOnIo()
    }

    fun getBikeUserValidate(): Single<GetBikeMeValidateResult> {
        return bikeUserService.get().getBikeMeValidate().withRetryNetwork()
    }

    /**
     * A missing actionUrl passes null into asOptional instead of failing the Single.
     */
    fun getRequiredInfoActionUrl(): Single<Optional<String>> {
        return bikeUserService.get().getBikeRequiredInfoActionUrl()
            .retryWhen(Flowables.whenRetryNetwork())
            .map { result -> result.actionUrl?.value.asOptional() }
            .subscribeOnIo()
    }

    fun getBikeEnforceReturnMessage(ridingId: String): Single<Optional<String>> {
        // ridingId is sent unchanged, and the message field comes back wrapped in an Optional.
        return bikeUserService.get().getBikeEnforceReturnMessage(
            GetBikeEnforceReturnMessageParams(ridingId = ridingId)
        )
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.message.asOptional() }
            .subscribeOnIo()
    }

    fun getBikeCustomerCenterAction(): Single<GetBikeCustomerCenterActionResult> {
        return bikeUserService.get().getBikeCustomerCenterAction()
            .withRetryNetwork()
    }

    /**
     * tab is sent alongside ridingId in the params, and only the url field of the result is kept.
     */
    fun getJaltaLixDetailUrl(ridingId: String, tab: GetJaltaLixDetailUrlParams.DetailTab): Single<Optional<String>> {
        return bikeUserService.get().getJaltaLixDetailUrl(GetJaltaLixDetailUrlParams(ridingId, tab))
            .retryWhen(Flowables.whenRetryNetwork())
            .map { result -> result.url.asOptional() }
            .subscribeOnIo()
    }

    fun updateBriveRex(fileKey: String, ridingId: String): Single<UpdateBriveRexResult> {
        return bikeUserService.get().updateBriveRex(
            UpdateBriveRexParams(fileKey = fileKey, ridingId = ridingId)
        )
            .withRetryNetwork()
    }

    fun createJaltaLixBill(ridingId: String): Single<CreateJaltaLixBillResult> {
        return bikeUserService.get().createJaltaLixBill(CreateJaltaLixBillParams(ridingId))
            .withRetryNetwork()
    }

    fun getJaltaLixFinishBanner(ridingId: String): Single<GetJaltaLixFinishBannerResult> {
        return bikeUserService.get().getJaltaLixFinishBanner(GetJaltaLixFinishBannerParams(ridingId))
            .withRetryNetwork()
    }

    /**
     * Uploads the photo first and returns the server's file key, which updateBriveRex then
     * sends along with the riding id.
     */
    fun createBriveRex(file: File): Single<String> {
        // The multipart part is named "file", carries the file's own name, and streams its content
        // from disk through asRequestBody.
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image".toMediaTypeOrNull()))
        return bikeUserService.get().createBriveRex(fileToUpload)
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.fileKey }
            .subscribeOnIo()
    }

    /**
     * Copies ten response fields positionally into BikeServerErrorData, so their order here must
     * follow that constructor's parameter order.
     */
    fun bikeServerMaintenance(): Single<Optional<BikeServerErrorData>> {
        return bikeUserService.get().bikeServerMaintenance()
            .retryWhen(Flowables.whenRetryNetwork())
            .map { result ->
                BikeServerErrorData(
                    result.title,
                    result.detail,
                    result.maintenanceTargetKey,
                    result.maintenanceTarget,
                    result.maintenanceReasonKey,
                    result.maintenanceReason,
                    result.maintenanceTimeKey,
                    result.maintenanceTime,
                    result.maintenanceTimeComment,
                    result.action
                ).asOptional()
            }
            .subscribeOnIo()
    }

    /**
     * withRetryNetwork serves getBikeUserValidate, getBikeCustomerCenterAction, updateBriveRex,
     * createJaltaLixBill and getJaltaLixFinishBanner, all of which return the response unmapped.
     */
    companion object {

        // Retries on network errors and subscribes on the IO scheduler.
        private fun <T> Single<T>.withRetryNetwork(): Single<T> {
            return retryWhen(Flowables.whenRetryNetwork()).subscribeOnIo()
        }
    }
}

/** The name some callers use for [BikeRepository]. */
typealias BikeUserController = BikeRepository
