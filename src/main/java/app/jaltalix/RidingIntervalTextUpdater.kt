/*
 * Shows a received minute count in the riding interval text by formatting the time_minute string
 * resource with it.
 */
package app.jaltalix

import kr.mellevo.socarapp4.feature.bike.map.riding.BottomSheetJaltaLix
import mellevo.Mellevo.R

internal class RidingIntervalTextUpdater(
    val riding: BottomSheetJaltaLix,
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        riding.binding.ridingInterval.text = riding.context.getString(R.string.time_minute).format(p1)
    }
}
