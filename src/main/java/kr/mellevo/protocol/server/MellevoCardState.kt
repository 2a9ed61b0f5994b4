package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as DefaultEntry
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MellevoCardState {
    /**
     * UNKNOWN_STATE is the default entry for values that match no listed state.
     */
    @DefaultEntry UNKNOWN_STATE,
    NOT_ISSUED,
    ISSUED,
    REGISTRATION_COMPLETE,
}
