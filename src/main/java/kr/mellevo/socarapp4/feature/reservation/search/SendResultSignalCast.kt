/*
 * RxJava mapper that casts a stream element to a send-result signal; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import io.reactivex.functions.Function

internal object SendResultSignalCast : Function<Any, SearchViewModel.SendResultSignal>
by Function({ it as SearchViewModel.SendResultSignal })
