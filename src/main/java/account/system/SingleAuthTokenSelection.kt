/*
 * Narrows the token selection to exactly one auth token, passed as a one-element list.
 */
package account.system

import kr.mellevo.account.system.AuthToken

class SingleAuthTokenSelection(
    selectedAccount: AccountSelection,
    val authToken: AuthToken
) : AuthTokenSelection(selectedAccount, authTokens = listOf(authToken))
