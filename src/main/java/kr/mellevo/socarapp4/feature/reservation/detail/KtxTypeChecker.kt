package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.Irrelevant
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import rx.single.subscribeOnIo

/**
 * On each signal, emits whether the current combined reservation is KTX.
 */
class KtxTypeChecker(private val activity: ReservationActivity) : (Irrelevant) -> SingleSource<out Boolean> {

    override fun invoke(event: Irrelevant): SingleSource<out Boolean> {
        // first() takes only the current value, so one signal yields one answer.
        return activity.viewModel.combinedReservationType
            .first()
            .map(KtxPredicate)
            .subscribeOnIo()
    }

    object KtxPredicate : (Optional<CombinedReservationType>) -> Boolean {

        override fun invoke(it: Optional<CombinedReservationType>): Boolean {
            // An absent type is passed as null to isKtx.
            return it.getOrNull().isKtx
        }
    }
}
