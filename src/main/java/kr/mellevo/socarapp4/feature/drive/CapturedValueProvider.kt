/*
 * Ignores its argument and always returns the value captured at construction.
 */
package kr.mellevo.socarapp4.feature.drive

class CapturedValueProvider(private val value: Any): (Any) -> Any {

    override fun invoke(unused: Any) = value
}
