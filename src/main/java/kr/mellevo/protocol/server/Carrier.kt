package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as Marker2

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Carrier {
    /**
     * Unknown value, kept first as the fallback carrier.
     */
    @Marker2
    UNKNOWN_CARRIER,

    SKT,

    KTF,

    LGU,

    SKM,

    KTM,

    LGM,
}
