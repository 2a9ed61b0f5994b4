/*
 * Turns an optional interval into its duration text, and falls back to the activity's dashText
 * when the interval is absent.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDurationTime
import app.uri.orElse

class IntervalDurationText : (Optional<Interval>) -> String {

    override fun invoke(option: Optional<Interval>): String {
        val interval = option.getOrNull()

        return interval?.toDurationTime().orElse(SliderLabelSupplier)
    }
}
