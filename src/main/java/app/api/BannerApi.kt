package app.api

import http.Body
import http.POST
import kr.mellevo.protocol.server.GetBannerAdsParams
import kr.mellevo.protocol.server.GetBannerAdsResult
import reactive.Single

/**
 * Fetches banner ads. The Single emits one result per call.
 */
interface BannerApi {

	@POST("GetBannerAds")
	fun getBannerAds(
		@Body params: GetBannerAdsParams
	): Single<GetBannerAdsResult>

}
