package kr.mellevo.protocol.mobile.webbridge.device

import app.annotate.DefaultEnumValue as Marker

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MobileOs {
    /**
     * Marker tags only the unknown fallback; both real platforms follow it.
     */
    @Marker
    UNKNOWN_MOBILE_OS,
    MOBILE_OS_ANDROID,
    MOBILE_OS_IOS,
}
