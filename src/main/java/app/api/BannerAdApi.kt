package app.api

import kr.mellevo.protocol.server.marketing.ads.GetCarListBannersParams
import kr.mellevo.protocol.server.marketing.ads.GetCarListBannersResult

/**
 * Single banner call; the method name differs from the GetCarListBanners endpoint.
 */
interface BannerAdApi {
    @z00.o_2("GetCarListBanners")
    fun getBannerAds(
        @z00.a_2 params: GetCarListBannersParams
    ): el.k0_2<GetCarListBannersResult>
}
