/*
 * RxJava mapper that casts a stream element to a favorites-location signal. Any other type throws
 * ClassCastException, so the stream needs a type filter such as FavoritesLocationSignalFilter
 * ahead of it.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import io.reactivex.functions.Function

internal object FavoritesLocationSignalCast : Function<Any, SearchViewModel.FavoritesLocationSignal>
by Function({ it as SearchViewModel.FavoritesLocationSignal })
