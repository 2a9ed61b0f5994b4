package mellevo.Mellevo

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorDescription
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Robolectric's AccountManager with the one call that it leaves to the missing system service:
 * notifyAccountAuthenticated, which the app's token store makes after it saves tokens. As on a device, it answers
 * whether the account is there; and, as the system's account service does, the authenticators that the installed
 * services declare (the AccountAuthenticator intent filter and its meta-data XML).
 */
@Implements(AccountManager::class)
class AccountManagerShadow : ShadowAccountManager() {

    @Implementation
    protected fun notifyAccountAuthenticated(account: Account): Boolean = account in getAccounts()

    @Implementation
    override fun getAuthenticatorTypes(): Array<AuthenticatorDescription> {
        val pm = RuntimeEnvironment.getApplication().packageManager
        for (found in pm.queryIntentServices(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT), PackageManager.GET_META_DATA)) {
            val xml = found.serviceInfo.loadXmlMetaData(pm, AccountManager.AUTHENTICATOR_META_DATA_NAME) ?: continue
            while (xml.next() != XmlPullParser.END_DOCUMENT) if (xml.eventType == XmlPullParser.START_TAG && xml.name == "account-authenticator") {
                val type = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType")
                addAuthenticator(AuthenticatorDescription(type, found.serviceInfo.packageName, 0, 0, 0, 0))
            }
        }
        return super.getAuthenticatorTypes()
    }
}
