/*
 * Accepts every non-null value: invoke ignores its argument and returns true.
 */
package rx.single

internal object AlwaysTrueMarker : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return true
    }
}
