/*
 * Binds the recommend tooltip's visibility and text from a flag paired with optional text.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class RecommendTooltipBinder(
    private val activity: ReturnFeeActivity,
) : (Pair<Boolean, Optional<String>>) -> Unit {
    override fun invoke(value: Pair<Boolean, Optional<String>>) {
        val (recommend, it) = value
        // Visible only when the flag is true and text is present; the text line below still runs
        // while hidden, writing empty text when none is given.
        activity.binding.recommendTooltip.setVisible(recommend && it.isDefined)
        activity.binding.recommendTooltip.bringToFront()
        activity.binding.recommendTooltipText.text = it.getOrEmpty()
    }
}
