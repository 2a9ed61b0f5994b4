/*
 * Entry points: one selects a given Account, the other any account of a type.
 */
package account.system

import android.accounts.Account

object AccountSelectors {

  fun selectAccountExactly(account: Account): AccountSelection {
    return AccountSelection2(account)
  }

  fun selectAccountType(type: String): AccountSelection {
    return AccountTypeSelection(type)
  }
}
