/*
 * Maps any input to the fixed value given at construction.
 */
package kr.mellevo.socarapp4.feature.drive

class ConstantMapper(private val value: Any) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = value
}
