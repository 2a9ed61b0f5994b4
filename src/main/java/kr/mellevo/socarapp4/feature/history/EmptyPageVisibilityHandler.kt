/*
 * Applies four visibility flags to the activity's four empty-state views. The flags arrive in the
 * order filtered, plain, bundle, bike, the same order EmptyVisibilityCombiner builds its tuple in.
 */
package kr.mellevo.socarapp4.feature.history

import app.ui.extensions.setVisible
import kr.mellevo.lib.common.Tuple4

class EmptyPageVisibilityHandler(
    private val activity: HistoryActivity
) : (Tuple4<Boolean, Boolean, Boolean, Boolean>) -> Unit {

    override fun invoke(it: Tuple4<Boolean, Boolean, Boolean, Boolean>) {
        val (isEmptyFilteredVisible, isEmptyMellevoVisible, isEmptyBundleVisible, isEmptyBikeVisible) = it
        // The filtered view is toggled directly, while the other three toggle the root of their
        // bound layout.
        activity.binding.emptyFilteredPageMellevo.setVisible(isEmptyFilteredVisible)
        activity.binding.emptyPageMellevo.root.setVisible(isEmptyMellevoVisible)
        activity.binding.emptyPageBundle.root.setVisible(isEmptyBundleVisible)
        activity.binding.emptyPageBike.root.setVisible(isEmptyBikeVisible)
    }
}
