/*
 * Maps each Boolean trigger, whose value is ignored, to the first address mode emitted by the
 * model's addressModeSubject.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource

class AddressModeSource constructor(
    private val model: ReturnMapViewModel,
) : (Boolean) -> SingleSource<out ReturnMapViewModel.AddressMode> {
    override fun invoke(p1: Boolean): SingleSource<out ReturnMapViewModel.AddressMode> = model.addressModeSubject.first()
}
