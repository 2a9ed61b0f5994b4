/*
 * False for an empty Optional; otherwise the predicate judges the contained value, and && keeps
 * getOrThrow from running when empty.
 */
package rx.single

import kr.mellevo.optional.Optional

internal class OptionalPredicateFunction<T : Any>(
    private val predicate: (T?) -> Boolean,
) : (Optional<T>) -> Boolean {
    override fun invoke(option: Optional<T>): Boolean = option.isDefined && predicate(option.getOrThrow())
}
