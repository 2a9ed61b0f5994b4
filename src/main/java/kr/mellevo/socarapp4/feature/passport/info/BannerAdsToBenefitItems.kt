/*
 * Wraps each banner ad in a benefit-more list item, keeping the input order; an empty ad list
 * gives an empty item list.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.BenefitMoreItemHolder
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.BenefitMoreItemHolder.BenefitMoreItem

internal val BannerAdsToBenefitItems: (List<BannerAd>) -> List<BenefitMoreItemHolder> = {
    it.map { ad -> BenefitMoreItem(ad) }
}
