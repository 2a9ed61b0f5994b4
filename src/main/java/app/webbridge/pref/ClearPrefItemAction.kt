/*
 * Answers the "ClearPrefItem" web bridge call by finding the named domain, then the named item
 * inside it, and clearing only that item. The class offers itself as its only handler.
 */
package app.webbridge.pref

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import config.domain.DomainRegistry
import config.domain.getItemSingle
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.storage.pref.item.ClearPrefItemParams
import kr.mellevo.protocol.mobile.webbridge.storage.pref.item.ClearPrefItemResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class ClearPrefItemAction(
    serializer: Serializer,
    private val prefs: () -> DomainRegistry,
    initBlock: () -> Unit = {},
) : BaseWebBridgeAction<ClearPrefItemParams, ClearPrefItemResult>(
    action = "ClearPrefItem",
    initBlock = initBlock,
    paramClass = ClearPrefItemParams::class,
    resultClass = ClearPrefItemResult::class,
    serializer = serializer,
), WebBridgeActionProvider {
    // Builds a new one-element set holding this action on each access.
    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(param: ClearPrefItemParams): Single<ClearPrefItemResult> {
        // The item lookup needs the domain from the first step, so the steps are chained, and a
        // failure at any step becomes the Single's error.
        return prefs().getDomainSingle(param.domainName)
            .flatMap { domain -> domain.getItemSingle(param.itemName) }
            .flatMap { item -> item.clearSingle() }
            .map { ClearPrefItemResult() }
    }
}
