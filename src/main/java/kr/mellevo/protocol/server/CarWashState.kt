/*
 * States of a car wash, complete or waiting, plus an unknown fallback value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarWashState {
    @DefaultEnumValue
    UNKNOWN_CAR_WASH_STATE,

    COMPLETE,

    WAIT,
}
