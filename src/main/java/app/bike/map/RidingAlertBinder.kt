/*
 * Shows the riding alert container when the Optional holds text and hides it otherwise. In both
 * cases the text is set from getOrNull.
 */
package app.bike.map

import android.view.View
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class RidingAlertBinder(
    private val activity: BikeMapActivity,
) : Function1<Optional<String>, Unit> {
    override fun invoke(optional: Optional<String>) {
        activity.binding.ridingAlertContainer.visibility = if (optional.isDefined) View.VISIBLE else View.GONE
        activity.binding.ridingAlertText.text = optional.getOrNull()
    }
}
