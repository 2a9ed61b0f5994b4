/*
 * Casts a signal to LocationHomeSignal for use with RxJava map; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

val LocationHomeSignalCaster: Function<Any, DeliveryHomeViewModel.LocationHomeSignal> =
    Function<Any, DeliveryHomeViewModel.LocationHomeSignal> { it as DeliveryHomeViewModel.LocationHomeSignal }
