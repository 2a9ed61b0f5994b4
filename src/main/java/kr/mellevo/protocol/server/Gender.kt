/*
 * Lists the gender values, with UNKNOWN_GENDER marked as the DefaultEnumValue fallback.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Gender {
    @DefaultEnumValue
    UNKNOWN_GENDER,

    /**
     * 남성
     */
    MALE,

    /**
     * 여성
     */
    FEMALE
}
