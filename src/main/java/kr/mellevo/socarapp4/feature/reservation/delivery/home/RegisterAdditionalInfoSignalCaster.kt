/*
 * Casts a signal to RegisterAdditionalInfoSignal for use with RxJava map; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

val RegisterAdditionalInfoSignalCaster: Function<Any, DeliveryHomeViewModel.RegisterAdditionalInfoSignal> =
    Function<Any, DeliveryHomeViewModel.RegisterAdditionalInfoSignal> { it as DeliveryHomeViewModel.RegisterAdditionalInfoSignal }
