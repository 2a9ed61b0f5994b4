package app.di.reportcar

import androidx.core.view.children
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

/**
 * Turns feedback and tag input on or off together, so the radio buttons and the tag chips always
 * follow the same flag.
 */
class TagsEnabledSetter(
    private val activity: ReportCarActivity
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) = with(activity) {

        binding.radioGroup.run {
            isEnabled = enabled
            // Disabling a ViewGroup does not stop its children from taking clicks, so each direct
            // child's clickable flag is set as well.
            children.forEach { it.isClickable = enabled }
        }

        reportCarTagContainer.run {
            enableChips = enabled
            enableClicks = enabled
        }
    }
}
