/*
 * Predicate accepting any value, null included, that always answers true.
 */
package rx.single

object AlwaysTrueD8 : (Any?) -> Boolean {
    override fun invoke(p0: Any?) = true
}
