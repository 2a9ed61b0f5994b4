/*
 * Returns true when the optional string holds a value and false when it is empty; the value is not
 * used.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal class OptionalStringDefinedChecker : (Optional<String>) -> Boolean {
  override fun invoke(option: Optional<String>): Boolean {
    if (option.isDefined) {
      option.getOrThrow()
      return true
    }
    return false
  }
}
