package rx.single

import io.reactivex.functions.Function

/**
 * The value must be a List, or the cast throws.
 */
internal class ListItemMapper<R>(
    private val function: (List<*>) -> R,
) : Function<Any, R> {
    override fun apply(value: Any): R {
        return function(value as List<*>)
    }
}

// Wraps a mapper as the rx Function that map takes; ConditionalFlatMapper and OptionalConditionalMapper call it.
fun <T : Any, R : Any> listItemMapper(function: (T) -> R): Function<T, R> = Function { function(it) }
