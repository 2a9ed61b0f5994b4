/*
 * Ignores each input and returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.drive

class ConstantReturnFunction(
    private val value: Any?
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = value
}
