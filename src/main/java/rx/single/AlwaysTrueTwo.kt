/*
 * Returns true for every input, but its parameter is non-nullable.
 */
package rx.single

internal object AlwaysTrueTwo : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return true
    }
}
