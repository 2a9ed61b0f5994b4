/*
 * Maps a checked radio button id to a feedback type: the good and bad buttons map to POSITIVE and
 * NEGATIVE, and any other id, including View.NO_ID, yields UNKNOWN_CAR_STATE_FEEDBACK_TYPE.
 */
package app.di.reportcar

import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ButtonIdToFeedbackMapper(
    private val activity: ReportCarActivity
) : (Int) -> CarStateFeedbackType {

    override fun invoke(buttonId: Int): CarStateFeedbackType = when (buttonId) {
        activity.binding.buttonGood.id -> CarStateFeedbackType.POSITIVE
        activity.binding.buttonBad.id -> CarStateFeedbackType.NEGATIVE
        else -> CarStateFeedbackType.UNKNOWN_CAR_STATE_FEEDBACK_TYPE
    }
}
