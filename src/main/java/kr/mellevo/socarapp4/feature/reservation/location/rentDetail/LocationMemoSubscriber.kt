/*
 * Passes location memo text to the view model's setSingleLocationMemo and moves that work onto the
 * scheduler chosen by subscribeOnIo, yielding the view model's pair of an address type and its
 * per-type memo map.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource
import rx.single.subscribeOnIo
import kr.mellevo.protocol.AddressType

internal class LocationMemoSubscriber(
    private val activity: RentDetailActivity,
) : (String) -> SingleSource<out Pair<AddressType, Map<AddressType, RentDetailViewModel.Memo>>> {

    override fun invoke(location: String): SingleSource<out Pair<AddressType, Map<AddressType, RentDetailViewModel.Memo>>> {
        return activity.viewModel.setSingleLocationMemo(location).subscribeOnIo()
    }
}
