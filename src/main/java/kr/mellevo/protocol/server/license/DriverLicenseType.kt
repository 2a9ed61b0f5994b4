package kr.mellevo.protocol.server.license

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * First constant is the default licenseType in DriverLicense; keep it first.
 */
@KeepClassMembers
enum class DriverLicenseType {
    // 1종(대), 1종(보통), 2종(보통) 이외의 라이선스 타입
    @DefaultEnumValue
    CLASS_UNKNOWN,
    // 1종(대)
    CLASS_1_HEAVY,
    // 1종(보통)
    CLASS_1_REGULAR,
    // 2종(보통)
    CLASS_2_REGULAR
}
