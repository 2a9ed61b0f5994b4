/*
 * Requests the delivery parking fee policy from the parking API and retries on network errors.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.ParkingApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyParams
import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyResult
import retry.whenRetryNetwork

class DeliveryParkingFeeRepository(
    private val parkingService: dagger.Lazy<ParkingApi>
) {

    /**
     * The flag goes straight into the request params, and nothing is cached, so every call goes
     * back to the service.
     */
    fun getDeliveryParkingFeePolicy(notNullWithDeposit: Boolean): Single<GetDeliveryParkingFeePolicyResult> {
        val params = GetDeliveryParkingFeePolicyParams(notNullWithDeposit)
        return parkingService.get().getDeliveryParkingFeePolicy(params).retryWhen(Flowables.whenRetryNetwork())
    }
}
