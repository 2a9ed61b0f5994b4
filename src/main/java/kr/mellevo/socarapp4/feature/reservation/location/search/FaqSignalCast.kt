/*
 * Casts a generic stream item to the FAQ web-view signal; any other type throws
 * ClassCastException, so items must pass FaqSignalFilter first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Function

object FaqSignalCast : Function<Any, SearchLocationViewModel.LocationFAQWebViewSignal> {
    override fun apply(it: Any): SearchLocationViewModel.LocationFAQWebViewSignal = it as SearchLocationViewModel.LocationFAQWebViewSignal
}
