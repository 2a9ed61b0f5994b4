package app.api

import kr.mellevo.protocol.server.marketingAgreements.GetMarketingAgreementsParams
import kr.mellevo.protocol.server.marketingAgreements.GetMarketingAgreementsResult
import kr.mellevo.protocol.server.marketingAgreements.UpdateMarketingAgreementsParams
import kr.mellevo.protocol.server.marketingAgreements.UpdateMarketingAgreementsResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 마케팅 동의 관련 api
 */
interface MarketingAgreementApi {

    /**
     * 마케팅 동의 여부를 조회한다.
     */
    @POST("GetMarketingAgreements")
    fun getMarketingAgreements(
        @Body params: GetMarketingAgreementsParams
    ): Single<GetMarketingAgreementsResult>

    /**
     * 마케팅 동의 여부를 업데이트한다.
     * @param params API로 전달한다.
     */
    @POST("UpdateMarketingAgreements")
    fun updateMarketingAgreements(
        @Body params: UpdateMarketingAgreementsParams
    ): Single<UpdateMarketingAgreementsResult>
}
