/*
 * For each Long tick, takes the first value of the time view model's user-selected flag and emits
 * it only when it is false; otherwise the result completes empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource

internal class UserSelectionFilter(private val activity: RentMapActivity) : (Long) -> MaybeSource<out Boolean> {
    override fun invoke(it: Long): MaybeSource<out Boolean> {
        return activity.timeViewModel.isUserSelected.first().filter(NotSelectedPredicate)
    }

    private object NotSelectedPredicate : (Boolean) -> Boolean {
        override fun invoke(selected: Boolean): Boolean = !selected
    }
}
