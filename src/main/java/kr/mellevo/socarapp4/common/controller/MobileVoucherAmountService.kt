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
import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Flowables as e_2
import retry.whenRetryNetwork

/**
 * Each call wraps one MobileVoucherApi request and retries it with the shared network retry
 * policy, so callers see only the final success or failure.
 */
class MobileVoucherAmountService(

    val voucherService: MobileVoucherApi

) {
    fun createMobileVoucherAmount(
        params: CreateMobileVoucherAmountParams
    ): k0_2<CreateMobileVoucherAmountResult> {

        // Retrying a create can send the same params more than once if a response is lost after
        // the server handled it.
        return voucherService.createMobileVoucherAmount(params)
            .retryWhen(e_2.whenRetryNetwork())

    }

    fun deleteMobileVoucherAmount(
        params: DeleteMobileVoucherAmountParams
    ): k0_2<DeleteMobileVoucherAmountResult> {
        return voucherService.deleteMobileVoucherAmount(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getMobileVoucherAmount(
        params: GetMobileVoucherAmountParams
    ): k0_2<GetMobileVoucherAmountResult> {
        return voucherService.getMobileVoucherAmount(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Takes no arguments and always sends a fresh, empty ListMobileVoucherAmountsParams.
     */
    fun listMobileVoucherAmounts(): k0_2<ListMobileVoucherAmountsResult> {
        return voucherService
            .listMobileVoucherAmounts(ListMobileVoucherAmountsParams())
            .retryWhen(e_2.whenRetryNetwork())
    }
}
