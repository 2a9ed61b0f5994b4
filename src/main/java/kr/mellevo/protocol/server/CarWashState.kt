package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as Marker2

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarWashState {
    /**
     * Unknown value, kept first as the fallback state.
     */
    @Marker2
    UNKNOWN_CAR_WASH_STATE,

    COMPLETE,

    WAIT,
}
