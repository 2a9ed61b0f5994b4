/*
 * Matches only tooltips whose type is ZONE_ONEWAY, so the one-way zone tooltip can be picked out
 * of a list of preview tooltips.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.PreviewCarRentalResult

object ZoneOneWayTooltipPredicate : (PreviewCarRentalResult.Tooltip) -> Boolean {

    override fun invoke(it: PreviewCarRentalResult.Tooltip): Boolean {
        return it.type == PreviewCarRentalResult.Tooltip.TooltipType.ZONE_ONEWAY
    }
}
