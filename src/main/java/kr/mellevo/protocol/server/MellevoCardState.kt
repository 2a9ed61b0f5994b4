/*
 * Lists the card states, with UNKNOWN_STATE marked as the default enum value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MellevoCardState {
    @DefaultEnumValue UNKNOWN_STATE,
    NOT_ISSUED,
    ISSUED,
    REGISTRATION_COMPLETE,
}
