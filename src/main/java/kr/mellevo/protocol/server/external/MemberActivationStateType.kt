package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 휴면 계정 관련 enum class
 */
@KeepClassMembers
enum class MemberActivationStateType {
    /**
     * Marked as the default value, and it matches the default in MemberActivationLog.
     */
    @DefaultEnumValue
    WITHDRAWAL, // 탈퇴
    DORMANCY, // 휴면
    RESTORATION, // 정상
}
