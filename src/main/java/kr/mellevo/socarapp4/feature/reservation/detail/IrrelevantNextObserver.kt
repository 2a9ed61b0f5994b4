/*
 * Each call ignores its Unit argument and emits onto bannerCloseSubject of the
 * ReservationLocationBottomSheet passed in as viewModel.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.onNextIrrelevant

class IrrelevantNextObserver(private val viewModel: ReservationLocationBottomSheet) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        viewModel.bannerCloseSubject.onNextIrrelevant()
    }
}
