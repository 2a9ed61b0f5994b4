/*
 * Chooses the one-way setting name and label from a delivery flag and a zone one-way flag, where
 * an empty flag counts as false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

internal object OnewaySettingLabels : ((Pair<Optional<Boolean>, Optional<Boolean>>) -> Pair<String, String?>) {
    override fun invoke(p: Pair<Optional<Boolean>, Optional<Boolean>>): Pair<String, String?> {
        val (isDelivery, isZoneOnewayAvailable) = p

        // Delivery is checked first, so the delivery name wins when both flags are true, and the
        // name is empty when neither is.
        val name = when {
            isDelivery.getOrFalse() -> "d2d_oneway_setting"
            isZoneOnewayAvailable.getOrFalse() -> "z2z_setting_button"
            else -> ""
        }
        // Only a delivery gets a fixed label, and every other case gets null.
        val label = when {
            isDelivery.getOrFalse() -> "반납 장소 변경 취소하기"
            else -> null
        }

        return name to label
    }
}
