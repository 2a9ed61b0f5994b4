/*
 * Handles the RemoveAllTokens web bridge action for one configured account type. The handler
 * provides itself as its own action set. Unlike RemoveTokens, execute selects no token types
 * before it calls removeSingle.
 */
package app.token.bridge

import account.system.AccountSelectors
import account.system.removeSingle
import android.content.Context
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import kr.mellevo.protocol.mobile.webbridge.token.RemoveAllTokensParam
import kr.mellevo.protocol.mobile.webbridge.token.RemoveAllTokensResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class RemoveAllTokensHandler(
  val appContext: Context,
  biSerializer: Serializer,
  val accountType: String,
  initBlock: () -> Unit = {}
) : BaseWebBridgeAction<RemoveAllTokensParam, RemoveAllTokensResult>(
  action = "RemoveAllTokens",
  initBlock = initBlock,
  paramClass = RemoveAllTokensParam::class,
  resultClass = RemoveAllTokensResult::class,
  serializer = biSerializer
), WebBridgeActionProvider {
  // Each read returns a new one-element set that holds this handler.
  override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)

  // The parameter is never read, so the selection depends only on accountType, and the outcome
  // maps to an empty result.
  override fun execute(param: RemoveAllTokensParam) =
    AccountSelectors
      .selectAccountType(accountType)
      .removeSingle(appContext)
      .map { RemoveAllTokensResult() }
}
