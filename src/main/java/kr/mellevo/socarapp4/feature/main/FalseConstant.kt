/*
 * Predicate over a Long that ignores its input and always answers false.
 */
package kr.mellevo.socarapp4.feature.main

object FalseConstant : (Long) -> Boolean {
    override fun invoke(value: Long) = false
}
