/*
 * Group kinds, with the unknown constant marked as the default value.
 */
package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CorpGroupType {
    @DefaultEnumValue
    UNKNOWN_TYPE,
    DEFAULT,
    NORMAL,
}
