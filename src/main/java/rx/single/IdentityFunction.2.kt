package rx.single

import ll.Function

/**
 * Returns its argument unchanged; a shared object, so no allocation per use.
 */
object IdentityFunction : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it
    }
}
