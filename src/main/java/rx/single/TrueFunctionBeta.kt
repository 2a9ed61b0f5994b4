/*
 * Accepts every non-null value by always returning true.
 */
package rx.single

internal object TrueFunctionBeta : (Any) -> Boolean {
  override operator fun invoke(it: Any): Boolean = true
}
