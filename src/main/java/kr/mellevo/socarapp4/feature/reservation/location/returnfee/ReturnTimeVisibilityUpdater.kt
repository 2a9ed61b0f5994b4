/*
 * Fills the return-location time row from an (isRecommend, resultTime, beforeTime) triple. A
 * before-to-after comparison with an arrow is shown only when a recommendation applies and a
 * before time exists.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

internal class ReturnTimeVisibilityUpdater(private val activity: ReturnFeeActivity) :
    (Triple<Boolean, Optional<String>, Optional<String>>) -> Unit {

    override fun invoke(u: Triple<Boolean, Optional<String>, Optional<String>>) {
        val (isRecommend, resultTime, beforeTime) = u
        // For example, (false, "a", "b") hides the before text and the arrow, and timeResult shows
        // "b".
        val isVisible = isRecommend && beforeTime.isDefined()
        activity.binding.returnLocationTime.timeBefore.setVisible(isVisible)
        activity.binding.returnLocationTime.iconTimeArrow.setVisible(isVisible)

        // The before text and the result text are set only when the comparison is visible.
        if (isVisible) {
            activity.binding.returnLocationTime.timeBefore.setText(beforeTime.getOrEmpty())
            activity.binding.returnLocationTime.timeResult.setText(resultTime.getOrEmpty())
        } else {
            // Without a comparison, the result field shows beforeTime, not resultTime.
            activity.binding.returnLocationTime.timeResult.setText(beforeTime.getOrEmpty())
        }
    }
}
