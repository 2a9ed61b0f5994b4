package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue as FallbackValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CorpGroupType {
    /**
     * Unrecognised incoming values map to this constant instead of failing deserialisation.
     */
    @FallbackValue
    UNKNOWN_TYPE,
    DEFAULT,
    NORMAL,
}
