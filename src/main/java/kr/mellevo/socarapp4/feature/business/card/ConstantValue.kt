/*
 * Ignores its argument and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.business.card

class ConstantValue<in T, out R>(private val value: R) : (T) -> R {
  override fun invoke(it: T): R = value
}
