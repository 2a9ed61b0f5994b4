/*
 * Returns the Boolean unchanged, so it can serve as a predicate.
 */
package kr.mellevo.bluetooth.remote

internal object IdentityBooleanFunction : (Boolean) -> Boolean {
  override fun invoke(it: Boolean): Boolean = it
}
