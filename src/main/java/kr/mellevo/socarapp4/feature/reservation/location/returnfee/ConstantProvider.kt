/*
 * Ignores its input and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class ConstantProvider<Input : Any, Output>(private val value: Output) : Function1<Input, Output> {
    override fun invoke(it: Input): Output = value
}
