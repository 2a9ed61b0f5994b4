/*
 * Handles the "PutPrefValue" web bridge action. It resolves a preference item by domain and item
 * name, and parses the incoming string with the type that kind of item declares. It then stores
 * the result through the item's reactive setter. The stored value is discarded and success replies
 * with an empty PutPrefValueResult. Any lookup, argument, parse or store failure surfaces as an
 * error of the returned Single.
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
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.mobile.webbridge.storage.pref.item.PutPrefValueParams
import kr.mellevo.protocol.mobile.webbridge.storage.pref.item.PutPrefValueResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction
import rx.single.mapIrrelevant

class PutPrefValueHandler(
    serializer: Serializer,
    private val prefs: () -> DomainRegistry,
    initBlock: () -> Unit = {},
) : BaseWebBridgeAction<PutPrefValueParams, PutPrefValueResult>(
    action = "PutPrefValue",
    initBlock = initBlock,
    serializer = serializer,
    paramClass = PutPrefValueParams::class,
    resultClass = PutPrefValueResult::class,
), WebBridgeActionProvider {
    override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)

    override fun execute(param: PutPrefValueParams): Single<PutPrefValueResult> = prefs
        .invoke()
        .getDomainSingle(param.domainName)
        .flatMap { it.getItemSingle(param.itemName) }
        .flatMap {
            // Unwraps the StringValue wrapper, so an absent param.serialized becomes an empty
            // Optional and later reaches the setters as null.
            val serialized = param.serialized.asOptional().map { it.value }
            // Null handling differs by kind. List, map and optional prefs accept a null string,
            // while value prefs reject it with IllegalArgumentException before any parsing. The
            // casts to Pref<Any> are unchecked, so a parsed value of the wrong type is not caught
            // here.
            when (it) {
                is ListPref<*> -> setSerializedList(it as ListPref<Any>, serialized.getOrNull())
                is MapPref<*> -> setSerializedMapItem(it as MapPref<Any>, param.mapKey?.value ?: throw IllegalArgumentException("mapKey is required. domainName=${param.domainName}, itemName=${param.itemName}"), serialized.getOrNull())
                is ValuePref<*> -> setSerialized(it as ValuePref<Any>, serialized.getOrNull() ?: throw IllegalArgumentException("Value is Null. domainName=${param.domainName}, itemName=${param.itemName}"))
                is OptionalPref<*> -> setSerialized(it as OptionalPref<Any>, serialized.getOrNull())
                else -> error(param.getErrorText())
            }
        }
        .map { PutPrefValueResult() }

    private fun PutPrefValueParams.getErrorText() = "Unknown Item Type. domainName=$domainName, itemName=$itemName"

    // Parsing runs inside fromCallable, so a Serializer exception becomes an error signal. A null
    // parse result is wrapped as an empty Optional.
    private fun deserialize(serializer: Serializer, serialized: String?, type: Type): Single<Optional<Any>> = Single.fromCallable { serializer.deserialize<Any?>(serialized, type).asOptional() }

    // A null parse result is stored as an empty list by getOrEmptyList. For example, if
    // deserialize yields null, setSingle receives [].
    private fun setSerializedList(item: ListPref<Any>, serialized: String?) = deserialize(serializer, serialized, item.type)
        .flatMap { item.setSingle((it as Optional<List<Any>>).getOrEmptyList()) }
        .mapIrrelevant()

    // Even with a non-null string, checkNotNull raises IllegalStateException if parsing produces
    // null. This keeps null out of value prefs.
    private fun setSerialized(item: ValuePref<Any>, serialized: String) = deserialize(serializer, serialized, item.type)
        .map { checkNotNull(it.getOrNull()) }
        .flatMap { item.setSingle(it) }
        .mapIrrelevant()

    // A null parsed entry is passed to putSingle unchanged under key.
    private fun setSerializedMapItem(item: MapPref<Any>, key: String, serialized: String?) = deserialize(serializer, serialized, item.mapItemType)
        .flatMap { item.putSingle(key, it.getOrNull()) }
        .mapIrrelevant()

    // SetSingleFunction stores the parsed value, or null when the Optional is empty.
    private fun setSerialized(item: OptionalPref<Any>, serialized: String?) = deserialize(serializer, serialized, item.type)
        .flatMap(SetSingleFunction(item))
        .mapIrrelevant()
}
