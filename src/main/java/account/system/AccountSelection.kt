/*
 * Abstract base for picking an Android account. Subclasses supply the account type and how to peek
 * at and remove the account. The select methods build narrower selections that keep a reference to
 * this one.
 */
package account.system

import android.accounts.Account
import android.content.Context
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional

abstract class AccountSelection {

  abstract val accountType: String

  fun selectAuthToken(token: AuthToken) = SingleAuthTokenSelection(this, token)

  fun selectAuthTokenType(type: String) = SingleTypeSelection(this, type)

  fun selectAuthTokens(tokens: List<AuthToken>) = AuthTokenSelection(this, tokens)

  fun selectAuthTokenTypes(types: List<String>) = MultiTypeSelection(this, types)

  abstract fun peek(context: Context): Optional<Account>

  abstract fun remove(context: Context)
}
