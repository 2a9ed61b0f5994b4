package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as EnumEntryMarker

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CsType() {
    @EnumEntryMarker
    CHAT,
    PHONE
}
