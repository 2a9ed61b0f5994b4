/*
 * Checks the radio button that matches a feedback type, the reverse of ButtonIdToFeedbackMapper.
 */
package app.di.reportcar

import android.view.View
import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class CarStateFeedbackSelector(
    private val activity: ReportCarActivity
) : (CarStateFeedbackType) -> Unit {

    override fun invoke(type: CarStateFeedbackType) {

        activity.binding.radioGroup.check(
            when (type) {
                CarStateFeedbackType.POSITIVE -> activity.binding.buttonGood.id
                CarStateFeedbackType.NEGATIVE -> activity.binding.buttonBad.id
                // Passing View.NO_ID to check clears the group's selection.
                CarStateFeedbackType.UNKNOWN_CAR_STATE_FEEDBACK_TYPE -> View.NO_ID
            }
        )
    }
}
