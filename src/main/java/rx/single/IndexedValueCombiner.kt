/*
 * Combines a value and its Int index into IndexedValue(index, value), with the index first.
 */
package rx.single

import io.reactivex.functions.BiFunction
import kotlin.collections.IndexedValue

class IndexedValueCombiner<T : Any> : BiFunction<T, Int, Any> {
    override fun apply(value: T, index: Int): Any = IndexedValue(index, value)
}
