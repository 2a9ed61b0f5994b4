/*
 * Adapts a Kotlin Function1 into an RxJava Function by passing each value straight to mapper.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

internal class SwitchMapper<T, R>(
    private val switchId: Int,
    private val mapper: Function1<T, R>,
) : Function<T, R?> {

    override fun apply(t: T): R? = mapper.invoke(t)
}
