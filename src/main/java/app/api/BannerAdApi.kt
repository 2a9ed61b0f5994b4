/*
 * Declares one Retrofit call that POSTs car-list banner params to GetCarListBanners and returns
 * the decoded result as an RxJava Single.
 */
package app.api

import kr.mellevo.protocol.server.marketing.ads.GetCarListBannersParams
import kr.mellevo.protocol.server.marketing.ads.GetCarListBannersResult

interface BannerAdApi {
    @retrofit2.http.POST("GetCarListBanners")
    fun getBannerAds(
        @retrofit2.http.Body params: GetCarListBannersParams
    ): io.reactivex.Single<GetCarListBannersResult>
}
