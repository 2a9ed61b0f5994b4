/*
 * Handles the SetTokens web bridge action. It converts the incoming token entries to AuthTokens,
 * attaches them to a selector for the configured account type, and passes the preferred user name
 * to setSingle. The handler is its own action provider.
 */
package app.token.bridge

import account.system.AccountSelectors
import account.system.setSingle
import android.content.Context
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import kr.mellevo.account.system.AuthToken
import kr.mellevo.protocol.mobile.webbridge.token.SetTokensParam
import kr.mellevo.protocol.mobile.webbridge.token.SetTokensResult
import kr.mellevo.protocol.mobile.webbridge.token.TokenEntry
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class SetTokensHandler(
  val appContext: Context,
  biSerializer: Serializer,
  val accountType: String,
  initBlock: () -> Unit = {}
) : BaseWebBridgeAction<SetTokensParam, SetTokensResult>(
  action = "SetTokens",
  initBlock = initBlock,
  paramClass = SetTokensParam::class,
  resultClass = SetTokensResult::class,
  serializer = biSerializer
), WebBridgeActionProvider {
  override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)

  // Entries are converted first because selectAuthTokens takes AuthTokens, and the outcome maps to
  // an empty SetTokensResult.
  override fun execute(param: SetTokensParam) =
    AccountSelectors
      .selectAccountType(accountType)
      .selectAuthTokens(param.tokenEntries.asAuthTokens())
      .setSingle(appContext, param.preferredUserName)
      .map { SetTokensResult() }
}

/**
 * Each entry becomes an AuthToken built from its name and value, in the same order, so an empty
 * list gives no tokens.
 */
private fun List<TokenEntry>.asAuthTokens(): List<AuthToken> = map { AuthToken(it.name, it.value) }
