/*
 * A singleton function that takes any non-null value, does nothing, and returns Unit.
 */
package rx.single

internal object ReturnUnitFunction : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
