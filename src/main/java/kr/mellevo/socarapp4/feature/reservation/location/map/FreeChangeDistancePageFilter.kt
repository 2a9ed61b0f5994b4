/*
 * Predicate that keeps only the DetailPageType values whose hasFreeChangeDistance() returns true.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.DetailPageType

object FreeChangeDistancePageFilter : (DetailPageType) -> Boolean {
    override fun invoke(pageType: DetailPageType): Boolean = pageType.hasFreeChangeDistance()
}
