/*
 * Lists the weekdays MONDAY to SUNDAY, preceded at ordinal 0 by UNKNOWN_DAY_OF_WEEK, which carries
 * the default-value annotation.
 */
package kr.mellevo.protocol.pairing

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class DayOfWeek {

    @DefaultEnumValue
    UNKNOWN_DAY_OF_WEEK,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
