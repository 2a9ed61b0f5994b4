/*
 * Given an index, scrolls the filter activity's recycler view so that position sits at the top,
 * passing true to the extension.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import app.ui.extensions.scrollToPositionTop

class ScrollToPositionAction(private val activity: FilterActivity) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        activity.binding.recyclerView.scrollToPositionTop(i, true)
    }
}
