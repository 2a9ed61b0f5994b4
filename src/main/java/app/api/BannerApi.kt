/*
 * Declares one Retrofit endpoint that POSTs its params to GetBannerAds and emits the decoded
 * result once.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.GetBannerAdsParams
import kr.mellevo.protocol.server.GetBannerAdsResult
import io.reactivex.Single

interface BannerApi {

	@POST("GetBannerAds")
	fun getBannerAds(
		@Body params: GetBannerAdsParams
	): Single<GetBannerAdsResult>

}
