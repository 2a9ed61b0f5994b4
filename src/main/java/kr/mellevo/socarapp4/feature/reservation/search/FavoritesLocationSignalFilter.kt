/*
 * RxJava predicate that lets through only favorites-location signals.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import io.reactivex.functions.Predicate

internal object FavoritesLocationSignalFilter : Predicate<Any>
by Predicate({ it is SearchViewModel.FavoritesLocationSignal })
