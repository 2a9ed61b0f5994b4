/*
 * Commands a smart key can send, with UNKNOWN_SMARTKEY_ACTION annotated as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SmartKeyCommand {
    @DefaultEnumValue
    UNKNOWN_SMARTKEY_ACTION,
    OPEN_DOOR,
    LOCK_DOOR,
    HAZARD_ON,
    HORN_ON,
    UNLOCK_DOOR,
    GET_STATUS;
}
