/*
 * Adapts a Kotlin lambda into an RxJava Function so it can be handed to operators that expect one.
 * The constructor takes an integer selector and the mapper, and apply branches on the selector.
 * Every branch, including the fallback, ends by returning mapper(t), so callers get the same
 * result whatever selector they pass.
 */
package app.favorites.detail

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesListViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

/**
 * T is bounded by Any, so apply is never handed null; R has no bound, so whether the result may be
 * null is left to the mapper.
 */
public class MappingAdapter<T : Any, R> public constructor(private val selector: Int, private val mapper: (T) -> R) :
    Function<T, R> {

    /**
     * Example: selector 4 first touches the list holder's default view type and then returns
     * mapper(t); selector 99 matches no listed case, falls to else, and also returns mapper(t).
     */
    override fun apply(t: T): R {
        when (selector) {
            0 -> return mapper(t)
            1 -> return mapper(t)
            2 -> return mapper(t)
            3 -> return mapper(t)
            4 -> {
                FavoritesLocationListActivity.EntryViewHolder.defaultViewType

                return mapper(t)
            }
            5 -> {
                FavoritesListViewModel.Companion

                return mapper(t)
            }
            6 -> {
                FavoritesListViewModel.Companion

                return mapper(t)
            }
            7 -> {
                FavoritesListViewModel.Companion

                return mapper(t)
            }
            8 -> {
                FavoritesLocationMapActivity.Companion

                return mapper(t)
            }
            9 -> {
                FavoritesLocationMapActivity.Companion

                return mapper(t)
            }
            10 -> return mapper(t)
            11 -> return mapper(t)
            12 -> return mapper(t)
            13 -> return mapper(t)
            14 -> return mapper(t)
            15 -> return mapper(t)
            16 -> {
                // Selectors 16 through 25 share this same body, each reading the map view model's
                // default value before mapping.
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            17 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            18 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            19 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            20 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            21 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            22 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            23 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            24 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            25 -> {
                FavoritesLocationMapViewModel.DEFAULT_VALUE

                return mapper(t)
            }
            26 -> return mapper(t)
            27 -> return mapper(t)
            28 -> {
                LocationMapActivity.Companion

                return mapper(t)
            }
            else -> {
                // Any selector below 0 or above 28 lands here and behaves exactly like selector
                // 28.
                LocationMapActivity.Companion

                return mapper(t)
            }
        }
    }
}
