/*
 * Maps every input to the value fixed at construction, even null.
 */
package kr.mellevo.bluetooth.remote

internal class ConstantValueFunction(private val value: Any?) : (Any) -> Any? {
  override fun invoke(it: Any): Any? = value
}
