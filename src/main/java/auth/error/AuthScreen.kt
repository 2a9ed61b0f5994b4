/*
 * Authentication screens that an API error can ask for, with from mapping a server AuthType to its
 * screen.
 */
package auth.error

import kr.mellevo.protocol.server.auth.v1.AuthType

/**
 * 인증 화면 종류. [from] 으로 [AuthType] 에서 변환한다.
 */
enum class AuthScreen {
    LOGIN, IDENTIFICATION, IDENTITY_VERIFICATION, CERT_VERIFICATION, SMSMO;

    companion object {

        /**
         * The when covers every case of the nullable enum, so a new AuthType value will not
         * compile until it is mapped.
         */
        fun from(type: AuthType?): AuthScreen {
            return when (type) {
                null -> LOGIN
                AuthType.IDENTIFICATION -> IDENTIFICATION
                AuthType.IDENTITY_VERIFICATION -> IDENTITY_VERIFICATION
                AuthType.CERT_VERIFICATION -> CERT_VERIFICATION
                AuthType.SMSMO -> SMSMO
                AuthType.UNKNOWN -> LOGIN
            }
        }
    }
}
