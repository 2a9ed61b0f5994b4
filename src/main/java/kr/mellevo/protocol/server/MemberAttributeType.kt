package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as Marker2

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MemberAttributeType {

    /**
     * Kept as the first constant, so its ordinal is zero.
     */
    @Marker2
    UNKNOWN_MEMBER_ATTRIBUTE,

    SOSTAR
}
