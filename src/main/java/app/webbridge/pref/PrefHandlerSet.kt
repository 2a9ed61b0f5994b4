/*
 * Bundles the clear-domain, clear-item, get and put pref actions behind one provider. All four
 * share one serializer and one registry supplier.
 */
package app.webbridge.pref

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import config.domain.DomainRegistry

class PrefHandlerSet(
    serializer: Serializer,
    prefs: () -> DomainRegistry,
) : WebBridgeActionProvider {
    /**
     * The set is built once per instance, so every read returns the same handler objects.
     */
    private val handlers: Set<WebBridgeAction> = setOf(
        ClearPrefDomainAction(serializer, prefs),
        ClearPrefItemAction(serializer, prefs),
        GetPrefValueHandler(serializer, prefs),
        PutPrefValueHandler(serializer, prefs),
    )
    override val webBridgeActionHandlers: Set<WebBridgeAction> get() = handlers
}
