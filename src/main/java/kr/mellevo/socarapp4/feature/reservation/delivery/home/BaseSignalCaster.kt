/*
 * Casts each signal it receives to EmptySignal for use with RxJava map; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

val BaseSignalCaster: Function<Any, BaseViewModel.EmptySignal> =
    Function<Any, BaseViewModel.EmptySignal> { it as BaseViewModel.EmptySignal }
