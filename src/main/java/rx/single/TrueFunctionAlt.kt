/*
 * Accepts every value, null included, by always returning true.
 */
package rx.single

internal object TrueFunctionAlt : (Any?) -> Boolean {
  override operator fun invoke(value: Any?): Boolean = true
}
