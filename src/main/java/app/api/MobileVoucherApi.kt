/*
 * Declares Retrofit calls to create, delete, get and list mobile voucher amounts. Each method
 * posts its params object as the request body to a fixed relative path and returns an RxJava
 * Single. The request is only sent once the Single is subscribed. A non-success response or a
 * network failure reaches the subscriber as an error.
 */
package app.api

import kr.mellevo.protocol.server.CreateMobileVoucherAmountParams
import kr.mellevo.protocol.server.CreateMobileVoucherAmountResult
import kr.mellevo.protocol.server.DeleteMobileVoucherAmountParams
import kr.mellevo.protocol.server.DeleteMobileVoucherAmountResult
import kr.mellevo.protocol.server.GetMobileVoucherAmountParams
import kr.mellevo.protocol.server.GetMobileVoucherAmountResult
import kr.mellevo.protocol.server.ListMobileVoucherAmountsParams
import kr.mellevo.protocol.server.ListMobileVoucherAmountsResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 모바일 상품권 관련 API
 */
interface MobileVoucherApi {

    /**
     * The result type is the only sign here of whether creation succeeded, so callers must read it
     * rather than assume success from the Single completing.
     */
    @POST("CreateMobileVoucherAmount")
    fun createMobileVoucherAmount(
        @Body params: CreateMobileVoucherAmountParams
    ): Single<CreateMobileVoucherAmountResult>

    /**
     * Delete takes its own params type, and nothing in this interface ties it to a created amount.
     */
    @POST("DeleteMobileVoucherAmount")
    fun deleteMobileVoucherAmount(
        @Body params: DeleteMobileVoucherAmountParams
    ): Single<DeleteMobileVoucherAmountResult>

    /**
     * 모바일 상품권 금액을 조회하는 API
     * @param params GetMobileVoucherAmountParams
     */
    @POST("GetMobileVoucherAmount")
    fun getMobileVoucherAmount(
        @Body params: GetMobileVoucherAmountParams
    ): Single<GetMobileVoucherAmountResult>

    /**
     * Lists amounts in one call, while the single-amount lookup goes through
     * GetMobileVoucherAmount above.
     */
    @POST("ListMobileVoucherAmounts")
    fun listMobileVoucherAmounts(
        @Body params: ListMobileVoucherAmountsParams
    ): Single<ListMobileVoucherAmountsResult>
}
