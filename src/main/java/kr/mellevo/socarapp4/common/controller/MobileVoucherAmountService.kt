/*
 * Wraps the mobile voucher API so that each create, delete, get and list call gets the shared
 * network retry policy before its result reaches callers. Request parameters are passed through
 * unchanged. The only added behaviour is resubscription on failure.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.CreateMobileVoucherAmountParams
import kr.mellevo.protocol.server.CreateMobileVoucherAmountResult
import kr.mellevo.protocol.server.DeleteMobileVoucherAmountParams
import kr.mellevo.protocol.server.DeleteMobileVoucherAmountResult
import kr.mellevo.protocol.server.GetMobileVoucherAmountParams
import kr.mellevo.protocol.server.GetMobileVoucherAmountResult
import kr.mellevo.protocol.server.ListMobileVoucherAmountsParams
import kr.mellevo.protocol.server.ListMobileVoucherAmountsResult
import app.api.MobileVoucherApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import retry.whenRetryNetwork

class MobileVoucherAmountService(

    val voucherService: MobileVoucherApi

) {
    fun createMobileVoucherAmount(
        params: CreateMobileVoucherAmountParams
    ): Single<CreateMobileVoucherAmountResult> {

        // When the retry handler signals a retry, retryWhen resubscribes, and the create request
        // is issued again from the start.
        return voucherService.createMobileVoucherAmount(params)
            .retryWhen(Flowables.whenRetryNetwork())

    }

    fun deleteMobileVoucherAmount(
        params: DeleteMobileVoucherAmountParams
    ): Single<DeleteMobileVoucherAmountResult> {
        return voucherService.deleteMobileVoucherAmount(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The annotation only silences the visibility lint. The method stays public.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getMobileVoucherAmount(
        params: GetMobileVoucherAmountParams
    ): Single<GetMobileVoucherAmountResult> {
        return voucherService.getMobileVoucherAmount(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun listMobileVoucherAmounts(): Single<ListMobileVoucherAmountsResult> {
        // Callers pass nothing here. A new empty params object is built for each list call.
        return voucherService
            .listMobileVoucherAmounts(ListMobileVoucherAmountsParams())
            .retryWhen(Flowables.whenRetryNetwork())
    }
}
