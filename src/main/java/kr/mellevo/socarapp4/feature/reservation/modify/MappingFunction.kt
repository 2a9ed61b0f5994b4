package kr.mellevo.socarapp4.feature.reservation.modify

// Adapts a Kotlin function to the reactive mapping interface.
class MappingFunction<T, R>(
    val function: (T?) -> R
) : io.reactivex.functions.Function<T, R> {

    /**
     * The wrapped function accepts null, so any value of T can be passed through.
     */
    override fun apply(t: T): R {
        return function(t)
    }
}
