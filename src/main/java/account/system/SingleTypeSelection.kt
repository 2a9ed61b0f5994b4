/*
 * Reads or clears one auth token type for an account selection, through the token store for the
 * selection's account type.
 */
package account.system

import android.accounts.Account
import android.content.Context
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional

class SingleTypeSelection(
    val selectedAccount: AccountSelection,
    val authTokenType: String
) {
    /**
     * getOrNull unwraps the store's Optional inside map, so the result is one Optional and not a
     * nested one.
     */
    fun peek(context: Context): Optional<AuthToken> {
        return selectedAccount.peek(context).map { account: Account ->
            AccountTokenStoreCache.obtain(selectedAccount.accountType)
                .peekAuthToken(context, account, authTokenType)
                .getOrNull()
        }
    }

    /**
     * Only the token type is sent here; the account is not peeked first.
     */
    fun remove(context: Context) {
        AccountTokenStoreCache.obtain(selectedAccount.accountType).removeAuthToken(
            context,
            authTokenType
        )
    }
}
