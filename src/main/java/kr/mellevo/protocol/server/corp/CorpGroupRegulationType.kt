package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue as FallbackValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CorpGroupRegulationType {
    /**
     * Unrecognised incoming values map to this constant instead of failing deserialisation.
     */
    @FallbackValue
    UNKNOWN_CORP_GROUP_REGULATION_TYPE,
    TERMS,
}
