/*
 * Passes a Boolean through unchanged wherever a Boolean-to-Boolean function is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

object BooleanIdentity : (Boolean) -> Boolean by { it }
