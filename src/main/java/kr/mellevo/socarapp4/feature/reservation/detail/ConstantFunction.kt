/*
 * A function that ignores its argument and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConstantFunction<T, R>(
    private val value: R
) : (T) -> R {
    override fun invoke(it: T): R {
        return value
    }
}
