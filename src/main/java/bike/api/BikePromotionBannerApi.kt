package bike.api

import io.reactivex.Single as k0_2

import kr.mellevo.protocol.server.GetBikeMePromotionBannerResult
import kr.mellevo.protocol.server.GetPromotionBannerParams

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * This uses the generic GetPromotionBannerParams but returns a bike-specific result type.
 */
interface BikePromotionBannerApi {
    @o_2("mellevo-app/v1/GetBikeMePromotionBanner")
    fun getBikePromotionBanner(
        @a_2 params: GetPromotionBannerParams
    ): k0_2<GetBikeMePromotionBannerResult>
}
