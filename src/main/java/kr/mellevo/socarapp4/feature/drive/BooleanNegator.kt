/*
 * Returns the logical negation of its boolean argument.
 */
package kr.mellevo.socarapp4.feature.drive

internal object BooleanNegator : (Boolean) -> Boolean {
  override fun invoke(it: Boolean): Boolean {
    return !it
  }
}
