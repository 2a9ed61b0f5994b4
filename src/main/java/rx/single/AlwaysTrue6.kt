/*
 * Predicate object over non-null values whose invoke always returns true.
 */
package rx.single

object AlwaysTrue6 : (Any) -> Boolean {
    override fun invoke(p: Any): Boolean {
        return true
    }
}
