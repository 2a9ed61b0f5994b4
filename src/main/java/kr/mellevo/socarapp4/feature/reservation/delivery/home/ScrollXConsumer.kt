/*
 * Applies each received horizontal scroll offset directly to the tab layout's scrollX property.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.lib.view.design.widget.DesignTabLayout

internal class ScrollXConsumer(
    private val view: DesignTabLayout
) : Function1<Int, Unit> {

    override fun invoke(scrollX: Int) {
        view.scrollX = scrollX
    }
}
