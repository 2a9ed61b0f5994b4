/*
 * Lets only the DismissSignal object through, so a subscriber can react to dismissal alone.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

val DeliveryHomeSignalFilter = Predicate<Any> { it is DeliveryHomeViewModel.DismissSignal }
