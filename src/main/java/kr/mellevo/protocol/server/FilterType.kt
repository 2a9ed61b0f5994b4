/*
 * Two filter kinds: UNKNOWN_FILTER_TYPE, marked @DefaultEnumValue, and DISPLAYED_IN_MAP.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class FilterType {
    @DefaultEnumValue
    UNKNOWN_FILTER_TYPE,
    DISPLAYED_IN_MAP,
}
