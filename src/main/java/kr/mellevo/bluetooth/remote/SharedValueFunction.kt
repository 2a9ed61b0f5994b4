/*
 * Returns the stored value for any input, ignoring the input itself.
 */
package kr.mellevo.bluetooth.remote

internal class SharedValueFunction(private val value: Any?) : (Any) -> Any? {
  override fun invoke(it: Any): Any? = value
}
