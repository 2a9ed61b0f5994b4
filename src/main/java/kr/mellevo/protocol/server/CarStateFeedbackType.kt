/*
 * Positive or negative feedback on car state, with an annotated unknown default first.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarStateFeedbackType {

    @DefaultEnumValue
    UNKNOWN_CAR_STATE_FEEDBACK_TYPE,

    POSITIVE,

    NEGATIVE,
}
