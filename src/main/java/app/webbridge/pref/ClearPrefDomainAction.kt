/*
 * Answers the "ClearPrefDomain" web bridge call by looking up the named domain and clearing it,
 * then replying with an empty result. The class offers itself as its only handler.
 */
package app.webbridge.pref

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import config.domain.DomainRegistry
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.storage.pref.domain.ClearPrefDomainParams
import kr.mellevo.protocol.mobile.webbridge.storage.pref.domain.ClearPrefDomainResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class ClearPrefDomainAction(
    serializer: Serializer,
    private val prefs: () -> DomainRegistry,
    initBlock: () -> Unit = {},
) : BaseWebBridgeAction<ClearPrefDomainParams, ClearPrefDomainResult>(
    action = "ClearPrefDomain",
    initBlock = initBlock,
    paramClass = ClearPrefDomainParams::class,
    resultClass = ClearPrefDomainResult::class,
    serializer = serializer,
), WebBridgeActionProvider {
    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(param: ClearPrefDomainParams): Single<ClearPrefDomainResult> {
        // The lookup and the clear run in sequence, and an error from either ends the Single with
        // that error and no result.
        return prefs().getDomainSingle(param.domainName)
            .flatMap { domain -> domain.clearSingle() }
            .map { ClearPrefDomainResult() }
    }
}
