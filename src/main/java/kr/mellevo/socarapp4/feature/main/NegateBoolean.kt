/*
 * Returns the logical inverse, so true maps to false and back.
 */
package kr.mellevo.socarapp4.feature.main

object NegateBoolean : (Boolean) -> Boolean {
    override fun invoke(value: Boolean) = !value
}
