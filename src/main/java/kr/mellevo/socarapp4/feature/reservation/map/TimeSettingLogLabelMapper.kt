/*
 * Maps a time setting log signal to its log label.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object TimeSettingLogLabelMapper : (RentTimeViewModel.TimeSettingLogSignal) -> String {
    override fun invoke(it: RentTimeViewModel.TimeSettingLogSignal): String {
        // Example: preserved and valid gives valid_time, and preserved but invalid gives
        // invalid_time. Not preserved gives blank_time, whatever the validity flag says.
        return if (it.isPreservedInterval) {
            if (it.isValidInterval) "valid_time" else "invalid_time"
        } else {
            "blank_time"
        }
    }
}
