/*
 * Decides a Boolean from a pair of bottom sheet states. It reads the first value of the view
 * model's hudComponentToShow and defaults to Shown if that source ends empty. That value goes
 * through a predicate that captures both states. The result is true only when the activity reports
 * both the car list and web dialog states as hidden and the mode is Shown.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView
import kotlin.Pair

class HudVisibilityMapper(private val activity: RentMapActivity) : Function1<Pair<BottomSheetCarList.State, BottomSheetWebDialogView.State>, Single<Boolean>> {
    override fun invoke(pair: Pair<BottomSheetCarList.State, BottomSheetWebDialogView.State>): Single<Boolean> {
        return activity.rentMapViewModel.hudComponentToShow
            .first(RentMapViewModel.TopComponentsMode.Shown())
            .map(HudVisibilityPredicate(activity, pair.first, pair.second))
    }

    class HudVisibilityPredicate(
        private val activity: RentMapActivity,
        private val carListState: BottomSheetCarList.State,
        private val webDialogState: BottomSheetWebDialogView.State
    ) : Function1<RentMapViewModel.TopComponentsMode, Boolean> {
        override fun invoke(it: RentMapViewModel.TopComponentsMode): Boolean {
            return activity.isHidden(carListState) && activity.isHidden(webDialogState) && it is RentMapViewModel.TopComponentsMode.Shown
        }
    }
}
