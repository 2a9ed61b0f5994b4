/*
 * Regulation kinds, with the unknown constant marked as the default value.
 */
package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CorpGroupRegulationType {
    @DefaultEnumValue
    UNKNOWN_CORP_GROUP_REGULATION_TYPE,
    TERMS,
}
