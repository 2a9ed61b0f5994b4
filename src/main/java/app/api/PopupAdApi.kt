package app.api

import kr.mellevo.protocol.server.GetPopupAdsParams
import kr.mellevo.protocol.server.GetPopupAdsResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 팝업창 광고 API
 */
interface PopupAdApi {

    /**
     * 팝업 광고 리스트를 가져옵니다.
     * @param params GetPopupAdsParams
     */
    @POST("GetPopupAds")
    fun getPopupAds(
        @Body params: GetPopupAdsParams
    ): Single<GetPopupAdsResult>
}
