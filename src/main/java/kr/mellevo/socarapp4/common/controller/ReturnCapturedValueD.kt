/*
 * Ignores its argument and always returns the value captured at construction.
 */
package kr.mellevo.socarapp4.common.controller

class ReturnCapturedValueD<T>(private val value: T) : (Any) -> T {
  override fun invoke(it: Any): T {
    return value
  }
}
