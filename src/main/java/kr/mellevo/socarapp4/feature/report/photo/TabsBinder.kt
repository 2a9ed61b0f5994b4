/*
 * Hands each emitted list of tab titles to the layout's setTabs.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.lib.view.design.widget.DesignTabLayout

class TabsBinder(private val layout: DesignTabLayout) : Function1<List<String>, Unit> {

    override fun invoke(list: List<String>) {
        layout.setTabs(list)
    }

}
