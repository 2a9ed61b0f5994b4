package mellevo.Mellevo

import android.accounts.Account
import android.accounts.AccountManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Robolectric's AccountManager with the one call that it leaves to the missing system service:
 * notifyAccountAuthenticated, which the app's token store makes after it saves tokens. As on a device, it answers
 * whether the account is there.
 */
@Implements(AccountManager::class)
class AccountManagerShadow : ShadowAccountManager() {

    @Implementation
    protected fun notifyAccountAuthenticated(account: Account): Boolean = account in getAccounts()
}
