/*
 * Holds the auth tokens chosen for an account selection and writes them into the token store for
 * that selection's account type.
 */
package account.system

import android.content.Context
import kr.mellevo.account.system.AuthToken

open class AuthTokenSelection(
    val selectedAccount: AccountSelection,
    val authTokens: List<AuthToken>
) {
    fun set(context: Context, preferredAccountName: String) {
        AccountTokenStoreCache.obtain(selectedAccount.accountType)
            .setAuthTokens(context, authTokens, preferredAccountName)
    }
}
