package kr.mellevo.protocol.server.license

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * The first constant is the default for DriverLicense.licenseState, so keep it first.
 */
@KeepClassMembers
enum class DriverLicenseState {
    // 기본값
    @DefaultEnumValue
    UNKNOWN_DRIVER_LICENSE_STATE,
    // 인증 전
    NOT_ENTERED,
    // 인증 대기
    WAITING,
    // 인증 승인
    APPROVED,
    // 인증 실패 (미등록)
    NOT_REGISTERED,
    // 인증 오류 (miscellaneous)
    ERROR,
    // 인증 만료
    RENEWAL,
    // 인증 보류
    POSTPONED
}
