package kr.mellevo.protocol.server

import marker.EnumEntryMarker

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CsType() {
    @EnumEntryMarker
    CHAT,
    PHONE
}
