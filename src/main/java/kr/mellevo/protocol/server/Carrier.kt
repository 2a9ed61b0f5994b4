/*
 * Mobile carrier codes, with UNKNOWN_CARRIER marked as the default enum value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Carrier {
    @DefaultEnumValue
    UNKNOWN_CARRIER,

    SKT,

    KTF,

    LGU,

    SKM,

    KTM,

    LGM,
}
