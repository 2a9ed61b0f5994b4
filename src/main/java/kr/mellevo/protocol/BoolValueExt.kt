/*
 * Wraps a nullable Boolean in BoolValue and passes null through unchanged.
 */
package kr.mellevo.protocol

fun Boolean?.toBoolValue(): BoolValue? {
  return if (this != null) BoolValue(this)
  else null
}
