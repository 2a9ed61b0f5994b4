/*
 * Expands a pair into the four-part tuple. The visible top container height (0 when hidden) goes
 * first, the pair's first value second, the toolbar height third and the pair's second value last.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.ui.extensions.isVisible
import kr.mellevo.lib.common.Tuple4

class TopUiHeightsMapper(private val activity: RentMapActivity) : Function1<Pair<Int, Int>, Tuple4<Int, Int, Int, Int>> {

    override fun invoke(p1: Pair<Int, Int>): Tuple4<Int, Int, Int, Int> {
        val bottomHeight = p1.first
        val random = p1.second
        val topAreaContainerHeight = if (activity.binding.containerTopUi.isVisible) {
            activity.binding.containerTopUi.height
        } else {
            0
        }
        val bottomButtonAreaHeight = activity.binding.toolbar.height
        return Tuple4(topAreaContainerHeight, bottomHeight, bottomButtonAreaHeight, random)
    }
}
