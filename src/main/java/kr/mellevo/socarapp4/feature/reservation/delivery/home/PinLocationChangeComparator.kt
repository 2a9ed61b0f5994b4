/*
 * Decides whether two optional pins count as the same by comparing their (anyLatLng,
 * anyAddressResult) pairs with Pair equality.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

// 위치와 주소 결과가 같으면 같은 핀으로 본다
class PinLocationChangeComparator : (Optional<PinLocationDetail>, Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(old: Optional<PinLocationDetail>, new: Optional<PinLocationDetail>): Boolean {
        // Two empty Optionals both give null and match, while an empty pin never matches a present
        // one.
        return old.map(PinLocationAddressPair()).getOrNull() == new.map(PinLocationAddressPair()).getOrNull()
    }
}
