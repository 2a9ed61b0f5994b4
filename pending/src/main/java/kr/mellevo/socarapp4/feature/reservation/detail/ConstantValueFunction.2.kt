/*
 * Wraps a fixed value as a function that ignores its input and always returns it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConstantValueFunction<T : Any?>(
    private val replacement: T
) : (Any) -> T? {
    override operator fun invoke(original: Any): T? = replacement
}
