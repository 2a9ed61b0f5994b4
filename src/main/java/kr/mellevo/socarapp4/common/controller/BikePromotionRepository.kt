package kr.mellevo.socarapp4.common.controller

import bike.api.BikePromotionBannerApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetPromotionBannerParams
import kr.mellevo.protocol.server.PromotionBanner
import retry.whenRetryNetwork
import app.di.ads.subscribeOnIo

/**
 * Fetches the bike promotion banner on the IO scheduler, retrying on network errors.
 */
class BikePromotionRepository(
    private val bikePromotionService: lj.a_2<BikePromotionBannerApi>
) {

    fun getBikePromotionBanner(): Single<Optional<PromotionBanner>> {
        return bikePromotionService.get().getBikePromotionBanner(GetPromotionBannerParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.promotionBanner.asOptional() }
            .subscribeOnIo()
    }
}
