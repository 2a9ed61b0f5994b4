/*
 * Selects the tab whose tag matches each received string, looking it up through getTab.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.lib.view.design.widget.DesignTabLayout

internal class TabSelectConsumer(
    private val view: DesignTabLayout
) : Function1<String, Unit> {

    override fun invoke(tabTag: String) {
        view.selectTab(view.getTab(tabTag))
    }
}
