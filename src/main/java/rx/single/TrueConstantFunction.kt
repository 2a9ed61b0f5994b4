/*
 * Returns true for every input, which it ignores.
 */
package rx.single

object TrueConstantFunction : (Any) -> Boolean {
	override fun invoke(it: Any): Boolean = true
}
