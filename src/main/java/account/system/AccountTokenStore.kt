/*
 * Stores auth tokens for one account type in Android's AccountManager, and records the saved token
 * types as CSV in the account's user data. setAuthTokens creates the account when none exists,
 * sets the tokens and merges their types into that list. removeAuthTokens subtracts types from the
 * list and deletes the whole account once nothing remains. Every public entry point either locks
 * this instance or delegates to one that does, and nested peekAccount calls re-enter the same
 * monitor without deadlock.
 */
package account.system

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.util.parseCsv
import app.util.toCsv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrEmptyList

class AccountTokenStore(val accountType: String) {

  /**
   * Returns the first account of the type; any further accounts of that type are ignored, and the
   * result is empty when there are none.
   */
  fun peekAccount(context: Context): Optional<Account> = synchronized(this) {
    AccountManager.get(context)
      .getAccountsByType(accountType)
      .asSequence()
      .firstOrNull()
      .asOptional()
  }

  /**
   * Matches on the given account's type and name, not on this store's accountType.
   */
  fun peekAccount(context: Context, account: Account): Optional<Account> = synchronized(this) {
    AccountManager.get(context)
      .getAccountsByType(account.type)
      .asSequence()
      .firstOrNull { it.name == account.name }
      .asOptional()
  }

  fun peekAuthToken(context: Context, account: Account, type: String): Optional<AuthToken> {
    // Empty when no token of that type is cached for the account.
    return peekAuthTokens(context, account, listOf(type)).firstOrNull().asOptional()
  }

  /**
   * Duplicates are dropped and types with no cached token are skipped, so ["a","a","b"] with only
   * "a" stored yields one AuthToken for "a".
   */
  fun peekAuthTokens(context: Context, account: Account, types: List<String>): List<AuthToken> = synchronized(this) {
    val accountManager = AccountManager.get(context)
    types
      .distinct()
      .map { type -> accountManager.peekAuthToken(account, type).asOptional().map { AuthToken(type, it) } }
      .filter { it.isDefined }
      .map { it.getOrThrow() }
  }

  fun removeAccount(context: Context) = synchronized(this) {
    val accountManager = AccountManager.get(context)
    // Removes every account of the type, not only the one peekAccount returns.
    accountManager.getAccountsByType(accountType).forEach { accountManager.removeAccountExplicitly(it) }
  }

  fun removeAuthToken(context: Context, type: String) {
    removeAuthTokens(context, listOf(type))
  }

  fun removeAuthTokens(context: Context, types: Collection<String>): Unit = synchronized(this) {
    // Returning early leaves the account untouched when nothing is asked for.
    if (types.isEmpty()) return

    val accountManager = AccountManager.get(context)
    val accountOrEmpty = peekAccount(context)

    when {
      accountOrEmpty.isEmpty -> return
      else -> {
        val account = accountOrEmpty.getOrThrow()

        val savedAuthTokenTypes = accountOrEmpty
          .map { accountManager.getUserData(it, Key.SavedAuthTokenTypes) }
          .map { savedAuthTokenTypes -> parseCsv(savedAuthTokenTypes) }
          .getOrEmptyList()
          .toSet()

        // For example, saved {a,b} minus [a] leaves b. The isEmpty check below chooses between
        // deleting the whole account and invalidating only the given tokens.
        val nextSavedAuthTokenTypes = savedAuthTokenTypes
          .minus(types)
          .let { toCsv(it) }

        when {
          nextSavedAuthTokenTypes.isEmpty() -> removeAccount(context)
          else -> {
            // Invalidates a token for each requested type, including types that were not in the
            // saved list.
            types
              .map { accountManager.peekAuthToken(account, it) }
              .forEach { authToken -> accountManager.invalidateAuthToken(account.type, authToken) }

            // The saved list is rewritten only after the tokens have been invalidated.
            accountManager.setUserData(account, Key.SavedAuthTokenTypes, nextSavedAuthTokenTypes)
          }
        }
      }
    }
  }

  fun setAuthToken(context: Context, token: AuthToken, preferredAccountName: String) {
    setAuthTokens(context, listOf(token), preferredAccountName)
  }

  fun setAuthTokens(context: Context, tokens: Collection<AuthToken>, preferredAccountName: String): Unit = synchronized(this) {
    // An empty collection returns before any account is created.
    if (tokens.isEmpty()) return

    val accountManager = AccountManager.get(context)
    val accountOrEmpty = peekAccount(context)

    val savedAuthTokenTypes = accountOrEmpty
      .map { accountManager.getUserData(it, Key.SavedAuthTokenTypes) }
      .map { savedAuthTokenTypes -> parseCsv(savedAuthTokenTypes) }
      .getOrEmptyList()
      .toSet()

    // Set union merges duplicates: saved {a} plus [a,b] gives {a,b}.
    val nextSavedAuthTokenTypes = savedAuthTokenTypes
      .plus(tokens.map { it.type })
      .let { toCsv(it) }

    when {
      else -> {
        // preferredAccountName is used only when no account of the type exists; an existing
        // account keeps its name.
        val account = accountOrEmpty.getOrElse(Account(preferredAccountName, accountType))
        if (accountOrEmpty.isEmpty) {
          accountManager.addAccountExplicitly(account, null, null)
          // The launch is not awaited, so notifyAccountAuthenticated may run after this method has
          // returned.
          GlobalScope.launch(Dispatchers.IO) {
            accountManager.notifyAccountAuthenticated(account)
          }
        }

        // Each AuthToken is destructured into its type and value.
        tokens.forEach { (type, value) ->
          accountManager.setAuthToken(account, type, value)
        }

        accountManager.setUserData(account, Key.SavedAuthTokenTypes, nextSavedAuthTokenTypes)
      }
    }
  }

  private object Key {
    /**
     * User-data key shared by the set and remove paths.
     */
    const val SavedAuthTokenTypes: String = "savedAuthTokenTypes"
  }
}
