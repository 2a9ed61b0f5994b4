/*
 * Enumerates view actions, with UNKNOWN_VIEW annotated as the default enum value.
 */
package kr.mellevo.protocol.server.log

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ViewAction {
    @DefaultEnumValue
    UNKNOWN_VIEW,
    OPEN_APP,
    SMART_KEY_COMMAND,
    RESERVED_CAR_RENTAL;
}
