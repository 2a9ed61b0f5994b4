package kr.mellevo.socarapp4.feature.reservation.location.map

/**
 * Wraps a Kotlin function so it can be passed where io.reactivex.functions.Function is expected.
 */
class FunctionAdapter<T, R>(
    private val function: (T) -> R,
) : io.reactivex.functions.Function<T, R> {

    override fun apply(value: T): R = function(value)
}
