/*
 * Maps a time-setting log signal to a label. A preserved interval gives valid_time or invalid_time
 * depending on isValidInterval; a non-preserved one always gives blank_time.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.jvm.internal.Lambda

object TimeSettingLogMapper : Lambda<String>(1), (DeliveryTimeViewModel.TimeSettingLogSignal) -> String {
    override fun invoke(signal: DeliveryTimeViewModel.TimeSettingLogSignal): String {
        return when {
            signal.isPreservedInterval -> {
                if (signal.isValidInterval) {
                    "valid_time"
                } else {
                    "invalid_time"
                }
            }
            else -> "blank_time"
        }
    }
}
