/*
 * Returns true for every input, null included, just like AlwaysTrue.
 */
package rx.single

internal object AlwaysTrueOne : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
