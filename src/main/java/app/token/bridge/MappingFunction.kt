package app.token.bridge

import io.reactivex.functions.Function

/* The tag identifies the mapping; it does not affect the result. */
class MappingFunction<T, R: Any>(private val tag: Int, private val function: (T) -> R) : Function<T, R> {
    override fun apply(v: T) = function(v)
}
