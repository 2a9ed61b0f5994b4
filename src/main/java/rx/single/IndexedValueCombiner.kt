package rx.single

import io.reactivex.functions.BiFunction as c_2
import kotlin.collections.IndexedValue as j0_2

/**
 * Pairs each value with its index, placing index first in the result.
 */
class IndexedValueCombiner<T : Any> : c_2<T, Int, Any> {
    override fun apply(value: T, index: Int): Any = j0_2(index, value)
}
