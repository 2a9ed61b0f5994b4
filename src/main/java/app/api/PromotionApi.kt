/*
 * Declares three Retrofit POST endpoints that fetch promotion content: an ad, a banner and a
 * recommendation popup. Each returns a cold Single of the decoded result.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.GetPromotionAdParams
import kr.mellevo.protocol.server.GetPromotionAdResult
import kr.mellevo.protocol.server.GetPromotionBannerParams
import kr.mellevo.protocol.server.GetPromotionBannerResult
import kr.mellevo.protocol.server.GetSocarpassRecommendPopupParams
import kr.mellevo.protocol.server.GetSocarpassRecommendPopupResult
import io.reactivex.Single

interface PromotionApi {

	/**
	 * The ad and banner are separate paths with separate params; neither result feeds the other
	 * here.
	 */
	@POST("GetPromotionAd")
	fun getPromotionAd(@Body getPromotionAdParams: GetPromotionAdParams): Single<GetPromotionAdResult>
	@POST("GetPromotionBanner")
	fun getPromotionBanner(@Body params: GetPromotionBannerParams): Single<GetPromotionBannerResult>
	@POST("GetSocarpassRecommendPopup")
	fun getSocarpassRecommendPopup(@Body params: GetSocarpassRecommendPopupParams): Single<GetSocarpassRecommendPopupResult>

}
