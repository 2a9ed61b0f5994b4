/*
 * Applies a (photo list, position) pair to the screen: the adapter, when present, receives the
 * list, and the pager moves only when it is not already at that position.
 */
package kr.mellevo.socarapp4.feature.report.swipe

import kr.mellevo.socarapp4.common.model.UriString

/**
 * Functional type. Manage photo detail list's state
 */
class PhotoListStateUpdater(private val activity: ReportCarSwipeImageActivity) :
    (Pair<List<UriString>, Int>) -> Unit {
    override fun invoke(pair: Pair<List<UriString>, Int>) {
        val (photoList, position) = pair

        activity.adapter?.updateDataSet(photoList)

        if (activity.binding.viewPager.currentItem != position) {
            activity.binding.viewPager.setCurrentItem(position)
        }
    }
}
