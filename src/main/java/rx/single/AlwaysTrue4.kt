/*
 * Predicate object accepting any value, null included, and returning true every time.
 */
package rx.single

object AlwaysTrue4 : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
