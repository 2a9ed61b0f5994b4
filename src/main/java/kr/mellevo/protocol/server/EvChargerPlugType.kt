package kr.mellevo.protocol.server

import annotations.DefaultValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class EvChargerPlugType {
    @DefaultValue DC_CCS,
    DC_CHADEMO,
    DC_TYPE_2,
    AC_TYPE_2,
    AC_TYPE_1
}
