/*
 * Reports whether an optional banner ad holds a value by returning the Optional's isDefined flag
 * unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd

/**
 * Optional 배너 존재 여부를 Boolean으로 변환합니다.
 */
class BannerAdPresenceChecker : Function1<Optional<BannerAd>, Boolean> {
    override fun invoke(option: Optional<BannerAd>): Boolean {
        return option.isDefined
    }
}
