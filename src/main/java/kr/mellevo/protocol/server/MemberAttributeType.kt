/*
 * Lists member attribute kinds, with UNKNOWN_MEMBER_ATTRIBUTE marked as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MemberAttributeType {

    @DefaultEnumValue
    UNKNOWN_MEMBER_ATTRIBUTE,

    SOSTAR
}
