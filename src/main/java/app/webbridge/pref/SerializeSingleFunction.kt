/*
 * Adapts GetPrefValueHandler.serializeSingle into an RxJava Function that serializes each emitted
 * value with the item's ValuePref type. apply throws ClassCastException if the item is not a
 * ValuePref.
 */
package app.webbridge.pref

import app.pref.transfer.PreferenceItem
import app.pref.transfer.ValuePref
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional

internal class SerializeSingleFunction(
    private val domain: GetPrefValueHandler,
    private val item: PreferenceItem,
) : Function<Any, SingleSource<Optional<String>>> {
    override fun apply(it: Any): SingleSource<Optional<String>> = domain.serializeSingle(it, (item as ValuePref<*>).type)
}
