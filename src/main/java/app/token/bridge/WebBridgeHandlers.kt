/*
 * Builds all five token web bridge actions once from a shared context, serializer and account
 * type, and exposes them together as one provider.
 */
package app.token.bridge

import android.content.Context
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider

class WebBridgeHandlers(
  appContext: Context,
  serializer: Serializer,
  accountType: String
) : WebBridgeActionProvider {
  /**
   * Every action gets the same three arguments, so all of them operate on the same account type.
   */
  private val handlers: Set<WebBridgeAction> = setOf(
    HasAnyTokenAction(appContext, serializer, accountType),
    PeekTokensAction(appContext, serializer, accountType),
    RemoveAllTokensHandler(appContext, serializer, accountType),
    RemoveTokensHandler(appContext, serializer, accountType),
    SetTokensHandler(appContext, serializer, accountType)
  )

  override val webBridgeActionHandlers: Set<WebBridgeAction> get() = handlers
}
