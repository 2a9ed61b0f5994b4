/*
 * RxJava predicate that lets through only send-result signals.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import io.reactivex.functions.Predicate

internal object SendResultSignalFilter : Predicate<Any>
by Predicate({ it is SearchViewModel.SendResultSignal })
