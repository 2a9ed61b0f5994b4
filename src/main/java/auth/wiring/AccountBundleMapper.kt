package auth.wiring

import account.putAccount
import account.putAuthToken
import android.accounts.Account
import android.os.Bundle
import kr.mellevo.account.system.AuthToken

/**
 * Converts an [AuthToken] to a [Bundle] holding the [account]
 * and the token value.
 */
class AccountBundleMapper(private val account: Account) : Function1<AuthToken, Bundle> {

    /**
     * The same account is put into every bundle; only the token value changes per call.
     */
    override fun invoke(it: AuthToken): Bundle {
        return Bundle().putAccount(account)
            .putAuthToken(it.value)
    }
}
