/*
 * Reads or clears several auth token types for one account selection, using the token store for
 * the selection's account type.
 */
package account.system

import android.content.Context
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.getOrEmptyList

class MultiTypeSelection(
    val selectedAccount: AccountSelection,
    val authTokenTypes: List<String>
) {
    /**
     * The store is queried for all listed types only inside map on the peeked account. The
     * Optional is then unwrapped with getOrEmptyList.
     */
    fun peek(context: Context): List<AuthToken> {
        return selectedAccount.peek(context).map {
            AccountTokenStoreCache.obtain(selectedAccount.accountType)
                .peekAuthTokens(context, it, authTokenTypes)
        }.getOrEmptyList()
    }

    /**
     * Only the types are sent here, not the peeked account.
     */
    fun remove(context: Context) {
        AccountTokenStoreCache.obtain(selectedAccount.accountType)
            .removeAuthTokens(context, authTokenTypes)
    }
}
