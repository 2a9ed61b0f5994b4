package rx.single

import ll.c_2
import nm.j0_2

/**
 * Pairs each value with its index, placing index first in the result.
 */
class IndexedValueCombiner<T : Any> : c_2<T, Int, Any> {
    override fun apply(value: T, index: Int): Any = j0_2(index, value)
}
