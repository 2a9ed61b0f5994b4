package rx.single

import ll.o_2

internal object IdentityFunction : o_2<Any, Any> {
    /**
     * Returns its argument unchanged.
     */
    override fun apply(it: Any): Any = it
}
