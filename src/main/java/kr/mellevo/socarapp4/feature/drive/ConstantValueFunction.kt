/*
 * Ignores its argument and always returns the value fixed at construction.
 */
package kr.mellevo.socarapp4.feature.drive

internal class ConstantValueFunction(private val value: Any) : (Any) -> Any {
    override fun invoke(t: Any) = value
}
