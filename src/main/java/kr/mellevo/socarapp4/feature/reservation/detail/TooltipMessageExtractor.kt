/*
 * Function object that returns a preview tooltip's message text.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.PreviewCarRentalResult

object TooltipMessageExtractor : (PreviewCarRentalResult.Tooltip) -> String {

    override fun invoke(it: PreviewCarRentalResult.Tooltip): String {
        return it.message
    }
}
