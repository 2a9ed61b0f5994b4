/*
 * Returns true only when the optional Int holds a value.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

private val IntOptionDefined: (Optional<Int>) -> Boolean = { option ->
  if (option.isDefined()) {
    option.getOrThrow()
    true
  } else {
    false
  }
}
