/*
 * Declares one Retrofit POST that sends GetPromotionBannerParams and returns
 * GetBikeMePromotionBannerResult, whose types come from the server package rather than bike.v1.
 */
package bike.api

import io.reactivex.Single

import kr.mellevo.protocol.server.GetBikeMePromotionBannerResult
import kr.mellevo.protocol.server.GetPromotionBannerParams

import retrofit2.http.Body
import retrofit2.http.POST

interface BikePromotionBannerApi {
    @POST("mellevo-app/v1/GetBikeMePromotionBanner")
    fun getBikePromotionBanner(
        @Body params: GetPromotionBannerParams
    ): Single<GetBikeMePromotionBannerResult>
}
