/*
 * Enumerates bridge error kinds; UNKNOWN_ERROR is annotated as the default enum value.
 */
package kr.mellevo.protocol.mobile.webbridge

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class WebBridgeErrorCode {
    @DefaultEnumValue
    UNKNOWN_ERROR,
    DESERIALIZE_FAIL,
    SERIALIZE_FAIL,
    UNKNOWN_ACTION
}
