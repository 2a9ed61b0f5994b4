/*
 * Lists named constants, with UNSPECIFIED marked by the DefaultEnumValue annotation and the
 * members kept from ProGuard shrinking by KeepClassMembers.
 */
package kr.mellevo.protocol

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ExtraKeys {
    @DefaultEnumValue
    UNSPECIFIED,
    RECOMMENDED_INTERVAL,
    LEGACY_API_ERROR_CODE,
    RETURN_CONDITIONS,
    SECOND_PASSWORD_MISMATCHED_COUNT,
    SEND_BIRD_API_ERROR_CODE,
    DEFERRED_PAYMENT_API_ERROR_CODE,
    REQUIRED_AUTHENTICATION,
    REQUIRED_IDENTIFICATION,
    REQUIRED_IDENTITY_VERIFICATION,
    REQUIRED_THIRD_PARTY_CERTIFICATION,
    REQUIRED_SMSMO,
    FAILED_CERTIFICATION,
    INCOMPLETE_CERTIFICATION,
}
