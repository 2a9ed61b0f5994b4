/*
 * Answers the "GetPrefValue" web bridge action. It looks up a preference item by domain and item
 * name in the registry that prefs returns, reads the item's current value, and serializes it to a
 * string using the item's declared type. When the stored value is null, nothing is serialized and
 * the reply holds null. Any failure in the lookup, the read or the serializer reaches the caller
 * as an error of the returned Single.
 */
package app.webbridge.pref

import app.pref.transfer.ListPref
import app.pref.transfer.MapPref
import app.pref.transfer.OptionalPref
import app.pref.transfer.ValuePref
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import config.domain.DomainRegistry
import config.domain.getItemSingle
import io.reactivex.Single
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.mobile.webbridge.storage.pref.item.GetPrefValueParams
import kr.mellevo.protocol.mobile.webbridge.storage.pref.item.GetPrefValueResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class GetPrefValueHandler(
    serializer: Serializer,
    private val prefs: () -> DomainRegistry,
    initBlock: () -> Unit = {},
) : BaseWebBridgeAction<GetPrefValueParams, GetPrefValueResult>(
    action = "GetPrefValue",
    initBlock = initBlock,
    serializer = serializer,
    paramClass = GetPrefValueParams::class,
    resultClass = GetPrefValueResult::class,
), WebBridgeActionProvider {
    // Each read builds a new one-element set holding this handler, so the handler can also be
    // registered on its own, outside PrefHandlerSet.
    override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)

    // The prefs supplier is invoked on every request, so each call sees whatever registry the
    // supplier returns at that moment.
    override fun execute(param: GetPrefValueParams): Single<GetPrefValueResult> = prefs
        .invoke()
        .getDomainSingle(param.domainName)
        .flatMap { it.getItemSingle(param.itemName) }
        .flatMap {
            // List and value prefs serialize with item.type, and optional prefs unwrap before
            // serializing. Map prefs read the single entry under mapKey and serialize it with
            // mapItemType. A missing mapKey, or an unknown item kind, throws inside flatMap, and
            // RxJava delivers that throw as an error of the Single.
            when (it) {
                is ListPref<*> -> it.get().flatMap { values -> serializeSingle(values, it.type) }
                is MapPref<*> -> it.get(param.mapKey?.value ?: throw IllegalArgumentException("mapKey is required. domainName=${param.domainName}, itemName=${param.itemName}")).flatMap { value -> serializeSingle(value.getOrNull(), it.mapItemType) }
                is ValuePref<*> -> it.get().flatMap(SerializeSingleFunction(this, it))
                is OptionalPref<*> -> it.get().flatMap { value -> serializeSingle(value.getOrNull(), it.type) }
                else -> error(param.getErrorText())
            }
        }
        .map { it.map(::StringValue) }
        .map { GetPrefValueResult(it.getOrNull()) }

    private fun GetPrefValueParams.getErrorText() = "Unknown Item Type. domainName=$domainName, itemName=$itemName"

    // fromCallable defers the work to subscription, so a serializer exception becomes an error
    // signal instead of a throw. A null target skips the serializer and yields an empty result.
    internal fun serializeSingle(target: Any?, type: Type): Single<Optional<String>> = Single
        .fromCallable { target.asOptional().map(SerializeFunction(serializer, type)) }
}
