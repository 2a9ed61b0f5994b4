/*
 * Two-value enum whose CHAT constant carries the DefaultEnumValue annotation.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CsType() {
    @DefaultEnumValue
    CHAT,
    PHONE
}
