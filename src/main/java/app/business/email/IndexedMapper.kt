package app.business.email

import io.reactivex.functions.Function

/**
 * 주어진 함수를 적용한 결과를 반환하는 매퍼
 */
class IndexedMapper<T> @Suppress("UNCHECKED_CAST") constructor(val label: Int, val function: (Any?) -> Any): Function<Any?, T> {
    /**
     * The cast is unchecked, so a wrong result type fails later, where the value is used.
     */
    override fun apply(value: Any?) = function(value) as T
}
