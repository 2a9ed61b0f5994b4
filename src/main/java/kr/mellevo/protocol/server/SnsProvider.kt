/*
 * Names the social login providers, with UNKNOWN_SNS_PROVIDER marked as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * SNS Provider enum
 */
@KeepClassMembers
enum class SnsProvider {
    @DefaultEnumValue UNKNOWN_SNS_PROVIDER, KAKAO, NAVER, FACEBOOK, APPLE
}
