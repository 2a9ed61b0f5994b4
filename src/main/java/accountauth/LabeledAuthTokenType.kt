package accountauth

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Intent
import android.os.Bundle

/**
 * [AccountAuthenticatorBase] 에서 [AccountManager.getAuthToken]이 수행될 때 필요한 설정
 *
 * @param type [AccountAuthenticatorBase.getAuthToken]의 [authTokenType]를 판단하기 위한 값
 * @param label [AccountAuthenticatorBase.getAuthTokenLabel]에서 사용됨
 * @param addAccountFallback 계정이 없을 때 fallback Intent 구성 시 사용
 * @param getAuthToken 저장된 token이 없을 때 호출됨
 */
class LabeledAuthTokenType(
    val type: String,
    val label: String,
    val addAccountFallback: () -> Intent,
    val getAuthToken: (
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle?
    ) -> Unit = NoOpGetAuthToken
) {

    object NoOpGetAuthToken : (AccountAuthenticatorResponse, Account, Bundle?) -> Unit {
        override fun invoke(
            response: AccountAuthenticatorResponse,
            account: Account,
            options: Bundle?
        ) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledAuthTokenType) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "AuthTokenHandler(type='$type')"
    }
}
