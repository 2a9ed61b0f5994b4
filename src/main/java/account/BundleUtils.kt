/*
 * Reads and writes the standard AccountManager result keys on a Bundle. Each getter returns null
 * when its key is missing. Each put helper returns the same Bundle, so calls can be chained. The
 * put helpers write the same keys the getters read, so the values can be read back.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.BundleCompat

val Bundle.account: Account?
    get() {
        // Name and type must both be present; if either is missing the result is null, never a
        // partly filled Account.
        val account = getString(AccountManager.KEY_ACCOUNT_NAME) ?: return null
        val accountType = getString(AccountManager.KEY_ACCOUNT_TYPE) ?: return null
        return Account(account, accountType)
    }

val Bundle.authToken: String?
    get() = getString(AccountManager.KEY_AUTHTOKEN)


val Bundle.intent: Intent? get() = when {
    // From API 33 the read goes through BundleCompat; earlier versions use the untyped get with a safe
    // cast.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> BundleCompat.getParcelable(this, AccountManager.KEY_INTENT, Intent::class.java)
    else -> get(AccountManager.KEY_INTENT) as? Intent
}


/**
 * Writes name and type as two string entries, matching the keys the account getter reads back.
 */
fun Bundle.putAccount(account: Account) = apply {
    putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
    putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
}

fun Bundle.putAuthToken(token: String) = apply { putString(AccountManager.KEY_AUTHTOKEN, token) }

fun Bundle.putIntent(intent: Intent): Bundle = apply { putParcelable(AccountManager.KEY_INTENT, intent) }

fun Bundle.putBooleanResult(value: Boolean) = apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, value) }

/**
 * Writes both the error code and the message keys, giving callers one call for an
 * AccountManager-style error result.
 */
fun Bundle.putError(code: Int, message: String?): Bundle = apply {
    putInt(AccountManager.KEY_ERROR_CODE, code)
    // A null message is stored as an empty string, so the message key is set after every call.
    putString(AccountManager.KEY_ERROR_MESSAGE, message ?: "")
}
