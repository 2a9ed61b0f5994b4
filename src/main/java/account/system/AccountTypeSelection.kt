/*
 * Selects any account of a type through the cached store: peek returns the first such account, and
 * remove deletes every account of that type.
 */
package account.system

import android.accounts.Account
import android.content.Context
import kr.mellevo.optional.Optional

class AccountTypeSelection(override val accountType: String) : AccountSelection() {

  override fun peek(context: Context): Optional<Account> {
    return AccountTokenStoreCache.obtain(accountType).peekAccount(context)
  }

  override fun remove(context: Context) {
    AccountTokenStoreCache.obtain(accountType).removeAccount(context)
  }
}
