/*
 * Ignores the list it receives and always returns the value given at construction.
 */
package kr.mellevo.bluetooth.remote

class ConstantListMapper(
  private val value: Any
) : (List<*>) -> Any {

  override fun invoke(it: List<*>): Any {
    return value
  }
}
