/*
 * Unwraps an Optional value and throws IllegalArgumentException naming the preference item when
 * the value is null.
 */
package app.webbridge.pref

import app.pref.transfer.ValuePref
import kr.mellevo.optional.Optional

internal class NonNullValueFunction(private val itemHolder: ValuePref<Any>) : (Optional<Any>) -> Any {
    override fun invoke(it: Optional<Any>): Any {
        return requireNotNull(it.value) { "Deserialized value is Null. itemName=${itemHolder.itemName}" }
    }
}
