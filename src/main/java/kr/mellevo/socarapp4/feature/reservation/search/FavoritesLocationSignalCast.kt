package kr.mellevo.socarapp4.feature.reservation.search

import ll.Function

/**
 * Only safe after FavoritesLocationSignalFilter; any other type throws ClassCastException.
 */
internal object FavoritesLocationSignalCast : Function<Any, SearchViewModel.FavoritesLocationSignal>
by Function({ it as SearchViewModel.FavoritesLocationSignal })
