/*
 * Recomputes two heights each time a new height arrives or the second stream emits. The second
 * value is never read; it only triggers a fresh read of the current view sizes.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.view.ViewGroup
import rx.single.Irrelevant
import io.reactivex.functions.BiFunction

class TimeViewerOffsetCombiner(
    private val activity: RentMapActivity
) : BiFunction<Int, Irrelevant, Pair<Int, Int>> {

    override fun apply(t1: Int, t2: Irrelevant): Pair<Int, Int> {
        // Time viewer height plus its bottom margin, or plus 0 when its layout params carry no
        // margins.
        val bottomAreaContainerHeight = activity.binding.rentMapTimeViewer.let { view ->
            view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
        // Example: 900 with a 1600px map parent becomes 800. coerceIn throws if half that height
        // is below BOTTOM_MARGIN_ZERO_PX.
        val bottomButtonAreaHeight = t1.coerceIn(
            minimumValue = RentMapActivity.BOTTOM_MARGIN_ZERO_PX,
            maximumValue = activity.binding.mapParent.height / 2,
        )
        return bottomAreaContainerHeight to bottomButtonAreaHeight
    }
}
