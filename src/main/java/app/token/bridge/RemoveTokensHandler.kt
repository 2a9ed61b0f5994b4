/*
 * Handles the RemoveTokens web bridge action. It selects the configured account type and then
 * narrows the selection to the token types named in the parameter before calling removeSingle. The
 * handler acts as its own action provider.
 */
package app.token.bridge

import account.system.AccountSelectors
import account.system.removeSingle
import android.content.Context
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import kr.mellevo.protocol.mobile.webbridge.token.RemoveTokensParam
import kr.mellevo.protocol.mobile.webbridge.token.RemoveTokensResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class RemoveTokensHandler(
  val appContext: Context,
  biSerializer: Serializer,
  val accountType: String,
  initBlock: () -> Unit = {}
) : BaseWebBridgeAction<RemoveTokensParam, RemoveTokensResult>(
  action = "RemoveTokens",
  initBlock = initBlock,
  paramClass = RemoveTokensParam::class,
  resultClass = RemoveTokensResult::class,
  serializer = biSerializer
), WebBridgeActionProvider {
  // Each read returns a new one-element set that holds only this handler.
  override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)

  // param.names limits which auth token types removeSingle acts on, and success maps to a
  // RemoveTokensResult that carries no data.
  override fun execute(param: RemoveTokensParam) =
    AccountSelectors
      .selectAccountType(accountType)
      .selectAuthTokenTypes(param.names)
      .removeSingle(appContext)
      .map { RemoveTokensResult() }
}
