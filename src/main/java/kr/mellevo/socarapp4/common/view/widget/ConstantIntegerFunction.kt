/*
 * Function that ignores its Unit argument and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.common.view.widget

class ConstantIntegerFunction(private val value: Int) : Function1<Unit, Int> {
    override operator fun invoke(p1: Unit): Int {
        return value
    }
}
