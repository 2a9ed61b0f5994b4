package app.api

import kr.mellevo.protocol.server.GetPaymentAuthenticationParams
import kr.mellevo.protocol.server.GetPaymentAuthenticationResult
import kr.mellevo.protocol.server.GetPaymentCardsParams
import kr.mellevo.protocol.server.GetPaymentCardsResult
import kr.mellevo.protocol.server.GetPaymentCardsV2Params
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.RegisterPaymentCardParams
import kr.mellevo.protocol.server.RegisterPaymentCardResult
import kr.mellevo.protocol.server.SetDefaultPaymentCardParams
import kr.mellevo.protocol.server.SetDefaultPaymentCardResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * Payment card calls; registering a card and setting the default change server state, so each new
 * subscription to the returned Single sends the request again. Card lists come from two endpoints,
 * the unversioned one and the v2 one selected by a path suffix, each with its own params and
 * result types that are not interchangeable. Results arrive as one emission or an error.
 */
interface PaymentCardApi {

    /**
     * 결제 인증 정보를 가져옵니다.
     * @param params 파라미터
     */
    @POST("GetPaymentAuthentication")
    fun getPaymentAuthentication(
        @Body params: GetPaymentAuthenticationParams
    ): Single<GetPaymentAuthenticationResult>

    /**
     * 결제 카드 리스트를 가져옵니다.
     * @param getPaymentCardsParams 파라미터
     */
    @POST("GetPaymentCards")
    fun getPaymentCards(@Body getPaymentCardsParams: GetPaymentCardsParams): Single<GetPaymentCardsResult>

    /**
     * 결제 카드 리스트를 가져옵니다.
     * @param getPaymentCardsV2Params 파라미터
     */
    @POST("GetPaymentCards/v2")
    fun getPaymentCardsV2(
        @Body getPaymentCardsV2Params: GetPaymentCardsV2Params
    ): Single<GetPaymentCardsV2Result>

    /**
     * 결제 카드 정보를 서버에 등록합니다.
     * @param param 파라미터
     */
    @POST("RegisterPaymentCard")
    fun registerPaymentCard(@Body param: RegisterPaymentCardParams): Single<RegisterPaymentCardResult>

    /**
     * 선택된 카드를 기본 결제 카드로 서버에 반영합니다.
     * @param params 파라미터
     */
    @POST("SetDefaultPaymentCard")
    fun setDefaultPaymentCard(@Body params: SetDefaultPaymentCardParams): Single<SetDefaultPaymentCardResult>
}
