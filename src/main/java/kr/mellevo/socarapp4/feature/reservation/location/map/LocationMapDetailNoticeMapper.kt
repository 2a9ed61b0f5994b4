/*
 * Turns an optional detail page type into an optional notice URL by sending each DetailPageType
 * through a when expression that names every type listed, so a new type needs its own branch here.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.web.WebUrls
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.DetailPageType

class LocationMapDetailNoticeMapper : (Optional<LocationMapViewModel.DetailPageType>) -> Optional<String> {

    override fun invoke(option: Optional<LocationMapViewModel.DetailPageType>): Optional<String> = option.map {
        when (it) {
            // Round-trip and one-way delivery before reservation give null, so these pages get no
            // notice URL from this mapper.
            DetailPageType.DELIVERY_ROUND -> null
            DetailPageType.DELIVERY_ROUND_AFTER_RESERVATION -> WebUrls.DELIVERY_ROUND_NOTICE_AFTER_RESERVATION
            DetailPageType.DELIVERY_ONE_WAY -> null
            DetailPageType.DELIVERY_ONE_WAY_AFTER_RESERVATION -> WebUrls.DELIVERY_ONEWAY_NOTICE_AFTER_RESERVATION
            DetailPageType.ZONE_ONE_WAY -> WebUrls.ZONE_ONEWAY_NOTICE
            DetailPageType.ZONE_ROUND_AFTER_RESERVATION -> WebUrls.ZONE_ROUND_AFTER_RESERVATION
            DetailPageType.ZONE_ONE_WAY_AFTER_RESERVATION -> WebUrls.ZONE_ONEWAY_NOTICE_AFTER_RESERVATION
        }
    }
}
