/*
 * A predicate that returns true for any input, including null.
 */
package rx.single

internal object AlwaysTrueFlag : (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean {
        return true
    }
}
