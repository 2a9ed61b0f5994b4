/*
 * Tests the account authenticator service under Robolectric in two ways: directly, through the
 * binder the service returns for the authenticator intent, and through the system AccountManager.
 * Each test sets up a local backend through Screens and, for token tests, adds a member and signs
 * in before asking. The Response stub keeps whatever the authenticator reports in one bundle.
 * Token checks look the token up in the backend's sessions to confirm it belongs to the signed-in
 * member.
 */
package kr.mellevo.socarapp4.feature.auth.authenticator

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.content.Intent
import android.os.Bundle
import app.core.common.AppId
import app.core.common.OwnerType
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticatorServiceTest {

    /** The authenticator as the system's AccountManager reaches it: bound by its intent, called through its binder. */
    private fun authenticator(): IAccountAuthenticator {
        // The permission is granted to the app before the service is built, so every binder call
        // in a test runs with it held.
        shadowOf(Screens.app).grantPermissions("android.permission.ACCOUNT_MANAGER")
        val service = Robolectric.buildService(AuthenticatorService::class.java).create().get()
        // The binder is wrapped as the AccountManager would wrap it, so the calls below take the
        // same path the system's would.
        return IAccountAuthenticator.Stub.asInterface(service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
    }

    private class Response : IAccountAuthenticatorResponse.Stub() {
        var result: Bundle? = null
        override fun onResult(value: Bundle?) { result = value }
        override fun onRequestContinued() {}
        /**
         * An error is folded into a bundle holding only its code, so a refused request reads the
         * same way whether the authenticator answers with an error bundle or through onError.
         */
        override fun onError(errorCode: Int, errorMessage: String?) { result = Bundle().apply { putInt(AccountManager.KEY_ERROR_CODE, errorCode) } }
    }

    @Test
    fun theStoredTokenIsHandedOutAndOtherTokenTypesAreRefused() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val authenticator = authenticator()
        val account = Account("driver@example.com", AppId.ROOT.value)

        val granted = Response().also { authenticator.getAuthToken(it, account, OwnerType.ROOT.value, null) }.result!!
        assertEquals(account.name, granted.getString(AccountManager.KEY_ACCOUNT_NAME))
        // The token must be a key of the backend's sessions whose member id matches the signed-in
        // member; an unknown token gives null and fails.
        assertEquals(backend.members.getValue(account.name).member.id, backend.sessions[granted.getString(AccountManager.KEY_AUTHTOKEN)]?.memberId)

        // Any token type other than the owner type is expected to be refused with bad arguments.
        val refused = Response().also { authenticator.getAuthToken(it, account, "other", null) }.result!!
        assertEquals(AccountManager.ERROR_CODE_BAD_ARGUMENTS, refused.getInt(AccountManager.KEY_ERROR_CODE))
    }

    @Test
    fun accountManagerListsTheAppsTypeAndReturnsItsToken() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val manager = AccountManager.get(Screens.app)
        assertEquals(Screens.app.packageName, manager.authenticatorTypes.single { it.type == AppId.ROOT.value }.packageName)
        // The future's result blocks until the authenticator answers; no activity or callback is
        // passed, so no prompt can be shown.
        val token = manager.getAuthToken(manager.getAccountsByType(AppId.ROOT.value).single(), OwnerType.ROOT.value, null, false, null, null)
            .result.getString(AccountManager.KEY_AUTHTOKEN)
        assertEquals(backend.members.getValue("driver@example.com").member.id, backend.sessions[token]?.memberId)
    }

    @Test
    fun addingAnAccountWithoutOneOpensTheApp() {
        // The backend is set up, but no member is signed in, so there is no account to add from.
        Screens.backend()
        val added = Response().also { authenticator().addAccount(it, AppId.ROOT.value, null, null, null) }.result!!
        val launch = added.getParcelable<Intent>(AccountManager.KEY_INTENT)
        assertNotNull(launch)
        assertEquals(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!.component, launch!!.component)
    }

    @Test
    fun addingAnAccountForTheTokenTypeWithoutOneOpensTheApp() {
        Screens.backend()
        // Naming the owner token type still leads to the app's launch screen rather than a token.
        val added = Response().also { authenticator().addAccount(it, AppId.ROOT.value, OwnerType.ROOT.value, null, null) }.result!!
        assertEquals(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!.component,
            added.getParcelable<Intent>(AccountManager.KEY_INTENT)?.component)
    }
}
