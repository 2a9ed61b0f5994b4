/*
 * Pairs an account type with a factory for the Intent that addAccount returns when no account is
 * stored. Equality and hashing use only the type.
 */
package accountauth

import android.content.Intent

/**
 * [AccountAuthenticatorBase] 에서 [AccountManager.addAccount] 이(가) 수행될 때 사용되는 설정 클래스
 */
class AuthTokenTypeEntry(
    val type: String,
    val addAccountFallback: () -> Intent
) {
    /**
     * Entries sharing a type are equal even with different fallbacks, so a Set keeps one per type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthTokenTypeEntry) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "AccountHandler(type='$type')"
    }
}
