/*
 * Lists the car-return task kinds, with UNKNOWN_RETURN_TASK_TYPE first and marked as the default
 * value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarReturnTaskType {

    @DefaultEnumValue
    UNKNOWN_RETURN_TASK_TYPE,

    POST_RETURN_MEMO,

    REPORT_CAR_LOCATION,

    CONTACT_CALL_CENTER,

    QUESTION,

    SHOW_RETURN_LOCATION,

    CAR_RETURN_ADVICE,
}
