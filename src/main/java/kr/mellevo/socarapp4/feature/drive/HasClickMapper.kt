/*
 * Ignores its Unit input and returns the fixed hasClick flag of its expression.
 */
package kr.mellevo.socarapp4.feature.drive

internal class HasClickMapper(
  private val expression: TaskSubItemExpression
) : (Unit) -> Boolean {
  override fun invoke(it: Unit): Boolean {
    return expression.hasClick
  }

}
