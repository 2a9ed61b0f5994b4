/*
 * Function that ignores its argument and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ConstantReturner<T : Any?>(private val value: T) : Function1<Any, T> {

    override operator fun invoke(it: Any): T {
        return value
    }
}
