/*
 * Serves an account authenticator: each bind builds an AccountAuthenticator and returns its
 * binder. The authenticator handles one account type and one auth token type, and both fall back
 * to this app's launch intent. A token request reads the account's token through AccountSelectors
 * and maps any result to a bundle with AccountBundleMapper. Dependencies arrive by field injection
 * in onInject.
 */
package kr.mellevo.socarapp4.feature.auth.authenticator

import account.putIntent
import accountauth.AccountAuthenticatorBase
import accountauth.AuthTokenTypeEntry
import accountauth.LabeledAuthTokenType
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.dialog.BaseApplication
import app.core.common.AppId
import app.core.common.OwnerType
import auth.error.ApiErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.controller.ControllerConstants
import app.resources.DebugErrorHandler
import account.system.AccountSelectors
import auth.wiring.AccountBundleMapper
import auth.wiring.AuthErrorModule

class AuthenticatorService : BaseApplication() {

    /**
     * All three lateinit fields are set only by onInject. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var controller: ControllerConstants

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override fun onInject(appComponent: AppComponent) {
        // The error module gets a lambda that returns this instance, so it can reach the service
        // whenever it needs it.
        appComponent
            .plus(AuthErrorModule { this })
            .inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Each call builds a new authenticator instance rather than reusing one.
        return AccountAuthenticator().iBinder
    }

    // region Authentication -------------------------------------------------------------------------------------------

    inner class AccountAuthenticator : AccountAuthenticatorBase(
        this@AuthenticatorService,
        accountConfigs = setOf(
            AuthTokenTypeEntry(
                type = AppId.ROOT.value,
                addAccountFallback = { this@AuthenticatorService.getLaunchIntent() }
            )
        ),
        authTokenConfigs = setOf(
            LabeledAuthTokenType(
                type = OwnerType.ROOT.value,
                label = OwnerType.ROOT.label,
                addAccountFallback = { this@AuthenticatorService.getLaunchIntent() },
                getAuthToken = this@AuthenticatorService::getAuthTokenForMellevo
            )
        )
    )

    // endregion

    // region Account AuthToken ----------------------------------------------------------------------------------------

    private fun getAuthTokenForMellevo(response: AccountAuthenticatorResponse, account: Account, options: Bundle?) {
        // Without a stored token the result carries the app's launch intent instead.
        response.onResult(
            AccountSelectors.selectAccountExactly(account)
                .selectAuthTokenType(OwnerType.ROOT.value)
                .peek(this)
                .map(AccountBundleMapper(account))
                .getOrElse(Bundle().putIntent(getLaunchIntent()))
        )
    }

    // endregion

    fun Context.getLaunchIntent(): Intent {
        // The !! throws NullPointerException when the package has no launch intent, for example
        // when it has no launcher activity. That exception would then surface from token requests
        // and from add-account fallbacks.
        return packageManager.getLaunchIntentForPackage(packageName)!!
    }

}
