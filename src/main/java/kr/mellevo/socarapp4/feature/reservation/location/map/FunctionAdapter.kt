package kr.mellevo.socarapp4.feature.reservation.location.map

/**
 * Wraps a Kotlin function so it can be passed where ll.o_2 is expected.
 */
class FunctionAdapter<T, R>(
    private val function: (T) -> R,
) : ll.o_2<T, R> {

    override fun apply(value: T): R = function(value)
}
