package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.dimension.dpToPx

class TimeLineWidthCheck(
    private val activity: ReturnFeeActivity,
) : (Pair<CharSequence, CharSequence>) -> Int {
    // 1 when the time labels take more than 54% of the row width, else 0.
    override fun invoke(values: Pair<CharSequence, CharSequence>): Int {
        // The result is 1 when the combined width is more than 54% of the row. For
        // example, with a 1000-wide row, a sum of 600 exceeds 540 and gives 1.
        return if ((activity.binding.returnLocationTime.timeBefore.width + activity.binding.returnLocationTime.layoutTimeLineDown.width)
            > activity.binding.returnLocationTime.root.width * 0.54) {
            1
        } else {
            0
        }
    }
}
