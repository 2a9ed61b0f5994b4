/*
 * Ignores its Unit input and returns the Boolean fixed at construction.
 */
package kr.mellevo.socarapp4.feature.history

class ConstantBooleanFunction(private val value: Boolean) : (Unit) -> Boolean {

    override fun invoke(it: Unit): Boolean {
        return value
    }
}
