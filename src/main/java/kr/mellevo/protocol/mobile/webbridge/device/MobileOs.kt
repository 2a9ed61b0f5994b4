package kr.mellevo.protocol.mobile.webbridge.device

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MobileOs {
    /**
     * DefaultEnumValue tags only the unknown fallback; both real platforms follow it.
     */
    @DefaultEnumValue
    UNKNOWN_MOBILE_OS,
    MOBILE_OS_ANDROID,
    MOBILE_OS_IOS,
}
