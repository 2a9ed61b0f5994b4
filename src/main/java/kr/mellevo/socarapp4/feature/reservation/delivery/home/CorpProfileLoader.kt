/*
 * Builds a single that zips three values into one triple, subscribed on the IO scheduler: the
 * currently selected corporate profile, the corporate profile list, and whether the combined
 * reservation type is KTX.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import rx.single.Irrelevant
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import rx.single.subscribeOnIo

internal class CorpProfileLoader(
    private val activity: DeliveryHomeActivity
) : (Irrelevant) -> io.reactivex.SingleSource<out Triple<Optional<BusinessProfile>, List<BusinessProfile>, Boolean>> {

    override fun invoke(it: Irrelevant): io.reactivex.SingleSource<out Triple<Optional<BusinessProfile>, List<BusinessProfile>, Boolean>> {
        return io.reactivex.rxkotlin.Singles.zip(
            activity.viewModel.selectedCorpBusinessProfile.first(),
            activity.viewModel.corpBusinessProfileList,
            activity.viewModel.combinedReservationType.first().map { it.getOrNull()?.isKtx == true }
        ).subscribeOnIo()
    }
}
