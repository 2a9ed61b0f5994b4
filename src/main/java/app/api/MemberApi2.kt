package app.api

import kr.mellevo.protocol.server.GetMemberParams
import kr.mellevo.protocol.server.GetMemberResult
import kr.mellevo.protocol.server.GetUsableParams
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.ListCashReceiptIssueMethodsParams
import kr.mellevo.protocol.server.ListCashReceiptIssueMethodsResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * Member-related Retrofit calls, all POST with a JSON body; the 2 in the name is part of the
 * interface name and says nothing about endpoint versions.
 */
interface MemberApi2 {

    /**
     * 사용자 정보를 가져옵니다.
     * @param param 사용자 정보 조회 파라미터
     */
    @POST("GetMember")
    fun getMember(
        @Body param: GetMemberParams
    ): Single<GetMemberResult>

    /**
     * Usable 정보를 가져옵니다.
     */
    @POST("GetUsable")
    fun getUsable(@Body param: GetUsableParams): Single<GetUsableResult>

    /**
     * 현금영수증 발행수단 목록을 가져옵니다.
     * @param param 파라미터
     */
    @POST("ListCashReceiptIssueMethods")
    fun listCashReceiptIssueMethods(
        @Body param: ListCashReceiptIssueMethodsParams
    ): Single<ListCashReceiptIssueMethodsResult>
}
