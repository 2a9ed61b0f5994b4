/*
 * Lets through only stream items that are FAQ web-view signals.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Predicate

object FaqSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is SearchLocationViewModel.LocationFAQWebViewSignal
}
