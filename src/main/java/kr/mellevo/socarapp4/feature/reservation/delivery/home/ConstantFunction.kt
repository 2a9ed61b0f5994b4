/*
 * Ignores its argument and returns the stored value, cast unchecked to R.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class ConstantFunction<T, R>(private val value: T) : (Any) -> R by { value as R }
