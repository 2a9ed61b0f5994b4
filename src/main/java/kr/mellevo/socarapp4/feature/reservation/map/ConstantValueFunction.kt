/*
 * Ignores its argument and returns the value fixed at construction, which may be null.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ConstantValueFunction<T : Any?>(private val value: T) : Function1<Any, T> {

    override operator fun invoke(it: Any): T {
        return value
    }
}
