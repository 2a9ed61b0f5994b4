/*
 * Implements an Android account authenticator configured by two sets of entries keyed by type
 * string. Requests are first checked against these sets, and a mismatch returns an error bundle.
 * Otherwise stored accounts or tokens are read through AccountSelectors, falling back to a
 * config-supplied Intent or callback when nothing is stored. Lookup exceptions become
 * remote-exception error bundles, and two operations are reported as unsupported.
 */
package accountauth

import account.putAccount
import account.putAuthToken
import account.putBooleanResult
import account.putError
import account.putIntent
import account.system.AccountSelectors
import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import kr.mellevo.account.system.AuthToken

/**
 * @param context used to look up stored accounts and tokens
 * @param accountConfigs [addAccount]과 [getAuthToken]에서의 account type validate 및 fallback 구성 필요
 * @param authTokenConfigs [getAuthTokenLabel]과 [getAuthToken]에서의 token type validate 및 fallback 구성 필요
 */
open class AccountAuthenticatorBase(
    private val context: Context,
    private val accountConfigs: Set<AuthTokenTypeEntry>,
    private val authTokenConfigs: Set<LabeledAuthTokenType>
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle {
        // Each check returns a ready error bundle or null, so a non-null result ends the call.
        // Passing both checks also guarantees that the first calls below find a config.
        checkArgumentAccountType(accountType)?.let { return it }
        checkArgumentAuthTokenType(authTokenType)?.let { return it }

        val context = context
        return try {
            // 저장된 account 조회, 없으면 fallback Intent 반환
            when (authTokenType) {
                // With no token type, a stored account becomes an account bundle; with one, the
                // account goes through AuthTokenToBundle. In both cases the matching config's
                // fallback Intent is the alternative. The getOrElse argument is evaluated before
                // the call, so the fallback factory runs even when an account is found.
                null -> AccountSelectors.selectAccountType(accountType)
                    .peek(context).map(AccountToBundle)
                    .getOrElse(
                        Bundle().putIntent(
                            accountConfigs.first { it.type == accountType }.addAccountFallback()
                        )
                    )
                else -> AccountSelectors.selectAccountType(accountType)
                    .peek(context).map(AuthTokenToBundle(accountType, authTokenType, this))
                    .getOrElse(
                        Bundle().putIntent(
                            authTokenConfigs.first { it.type == authTokenType }.addAccountFallback()
                        )
                    )
            }
        } catch (e: Exception) {
            // Failures from lookups or fallback factories are returned in the bundle rather than
            // thrown.
            Bundle().putError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, e.message)
        }
    }

    /**
     * Yields an ERROR_CODE_BAD_ARGUMENTS bundle when no account config has this type, and null
     * when one does.
     */
    fun checkArgumentAccountType(accountType: String): Bundle? {
        // check argument
        val isValidAccountType = accountConfigs.any { it.type == accountType }
        if (!isValidAccountType) {
            val errorMessage = "Invalid account type"
            return Bundle().putError(AccountManager.ERROR_CODE_BAD_ARGUMENTS, errorMessage)
        }
        return null
    }

    /**
     * A null token type is accepted, but a non-null one must match some token config.
     */
    fun checkArgumentAuthTokenType(authTokenType: String?): Bundle? {
        // check argument
        if (authTokenType != null) {
            val isValidAccountType = authTokenConfigs.any { it.type == authTokenType }
            if (!isValidAccountType) {
                val errorMessage = "Invalid account type"
                return Bundle().putError(AccountManager.ERROR_CODE_BAD_ARGUMENTS, errorMessage)
            }
        }
        return null
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle?,
    ): Bundle {
        // Reports success for any account without checking credentials.
        return Bundle().putBooleanResult(true)
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String
    ): Bundle {
        // An UnsupportedOperationException built without a message has a null message, so the
        // bundle carries no error text.
        return Bundle().putError(
            AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
            UnsupportedOperationException().message
        )
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle?,
    ): Bundle? {
        // 완료 후 null 반환해야 함.
        checkArgumentAccountType(account.type)?.let { return it }
        checkArgumentAuthTokenType(authTokenType)?.let { return it }

        return try {
            // Reads the stored token of the requested type for exactly this account and keeps only
            // its string value, or null when none is stored.
            val authToken = AccountSelectors.selectAccountExactly(account)
                .selectAuthTokenType(authTokenType).peek(context)
                .map(AuthTokenValueExtractor)
                .getOrNull()

            when (authToken) {
                null -> {
                    // This lookup cannot return null after the check above, yet a missing config
                    // is still answered with BAD_ARGUMENTS.
                    val config = authTokenConfigs.firstOrNull { it.type == authTokenType }
                    if (config == null) {
                        Bundle().putError(
                            AccountManager.ERROR_CODE_BAD_ARGUMENTS,
                            UnsupportedOperationException().message
                        )
                    } else {
                        // Returning null tells AccountManager that the result will arrive through
                        // the response, so the config callback must answer it.
                        config.getAuthToken(response, account, options)
                        null
                    }
                }
                else -> Bundle().putAccount(account).putAuthToken(authToken)
            }
        } catch (e: Exception) {
            Bundle().putError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, e.message)
        }
    }

    override fun getAuthTokenLabel(authTokenType: String): String? {
        // Unknown token types give a null label.
        return authTokenConfigs.firstOrNull { it.type == authTokenType }
            ?.label
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<out String>
    ): Bundle {
        // Claims every requested feature, whatever the list holds.
        return Bundle().putBooleanResult(true)
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle {
        return Bundle().putError(
            AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
            UnsupportedOperationException().message
        )
    }

    private object AuthTokenValueExtractor : (AuthToken) -> String {
        override fun invoke(authToken: AuthToken) = authToken.value
    }

    private object AccountToBundle : (Account) -> Bundle {
        override fun invoke(account: Account) = Bundle().putAccount(account)
    }

    /**
     * Maps a found account to an account-only bundle when a token of the given type is stored for
     * any account of the given type, and to null otherwise. The token value itself is never put in
     * the bundle.
     */
    private class AuthTokenToBundle(
        private val accountType: String,
        private val authTokenType: String,
        private val authenticator: AccountAuthenticatorBase
    ) : (Account) -> Bundle? {
        override fun invoke(account: Account): Bundle? {
            return AccountSelectors.selectAccountType(accountType)
                .selectAuthTokenType(authTokenType)
                .peek(authenticator.context).map(TokenAccountBundle(account)).getOrNull()
        }

        private class TokenAccountBundle(private val account: Account) : (AuthToken) -> Bundle {
            override fun invoke(authToken: AuthToken) = Bundle().putAccount(account)
        }
    }
}
