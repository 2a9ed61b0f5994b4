package kr.mellevo.socarapp4.feature.reservation.delivery.home

/**
 * Takes no input and does nothing; used where a callback must be supplied.
 */
object EmptyAction : () -> Unit by {}
