/*
 * A predicate over non-null values that returns true for every one.
 */
package rx.single

internal object AlwaysTrueFunction8 : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return true
    }
}
