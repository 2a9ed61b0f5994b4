/*
 * Selects one given Android account and sends peek and remove through the token store found by
 * that account's type. Peek passes the held account to the store, while peekIgnoreName and remove
 * do not pass it.
 */
package account.system

import android.accounts.Account
import android.content.Context
import kr.mellevo.optional.Optional

class AccountSelection2(
    val account: Account
) : AccountSelection() {

    /**
     * This is derived from the held account, so the store lookup key always follows account.type.
     */
    override val accountType: String get() = account.type

    override fun peek(context: Context): Optional<Account> {
        return AccountTokenStoreCache.obtain(accountType)
            .peekAccount(context, account)
    }

    fun peekIgnoreName(context: Context): Optional<Account> {
        return AccountTokenStoreCache.obtain(accountType)
            .peekAccount(context)
    }

    override fun remove(context: Context) {
        AccountTokenStoreCache.obtain(accountType)
            .removeAccount(context)
    }
}
