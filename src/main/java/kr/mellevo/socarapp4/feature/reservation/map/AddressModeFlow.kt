/*
 * Ignores the Boolean and maps it to the first value of viewModel.addressMode.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource

class AddressModeFlow(private val viewModel: RentMapViewModel) : (Boolean) -> SingleSource<out RentMapViewModel.AddressMode> {
    override fun invoke(p1: Boolean) = viewModel.addressMode.first()
}
