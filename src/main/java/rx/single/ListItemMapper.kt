package rx.single

import ll.o_2

/**
 * The value must be a List, or the cast throws.
 */
internal class ListItemMapper(
    private val function: (List<*>) -> Any?,
) : o_2<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value as List<*>)
    }
}
