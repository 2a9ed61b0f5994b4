/*
 * Moves the tab bar to a position pushed from the view model. It records the position as
 * selectedPosition, selects that tab, then clears isSelectingTab.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.lib.view.design.widget.DesignTabLayout
import kr.mellevo.optional.asOptional

class TabPositionBinder(private val activity: ReportCarPhotoActivity, private val layout: DesignTabLayout) : Function1<Int, Unit> {

    override fun invoke(integer: Int) {
        activity.viewModel.selectedPosition.onNext(integer.asOptional())
        val i = integer
        layout.selectTab(layout.getTabAt(i))
        // Cleared last so that TabSelectionListener resumes forwarding taps only after this
        // programmatic selection has finished.
        activity.isSelectingTab.set(false)
    }

}
