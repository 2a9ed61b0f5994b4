/*
 * Custom layout that shows a rental interval and timer state, and publishes its height through
 * changeHeights so other views can follow its size. Heights come from onSizeChanged and, after the
 * timer is first turned on, also from a one-shot global layout pass. setInterval sets all the
 * displayed text and the timer check state.
 */
package kr.mellevo.socarapp4.feature.reservation.map.timeviewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.dimension.DimensionUtils
import app.relay.EventRelay
import app.ui.extensions.addOnGlobalLayoutListenerOnce
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ViewRentMapTimeViewerBinding

class RentMapTimeViewer : DesignConstraintLayout {

    companion object {
        private val marginPx = DimensionUtils.dpToPx(4f)
    }

    val changeHeights: EventRelay<Int> = EventRelay.create()

    private var layoutListenerAdded: Boolean = false

    val binding = ViewRentMapTimeViewerBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Emits on every size change, including the first layout, so subscribers also receive the
        // initial height.
        changeHeights.onNext(h)
    }

    fun setInterval(interval: Interval?, timer: Boolean) {
        // The layout listener is registered only on the first timer activation
        if (timer && !layoutListenerAdded) {
            addOnGlobalLayoutListenerOnce {
                changeHeights.onNext(height)
            }
            // Forces a new layout pass so the one-shot listener fires with the current height even
            // when nothing else triggers a layout.
            requestLayout()
            layoutListenerAdded = true
        }
        binding.imageTimer.isChecked = timer
        binding.textExpandTime.text = interval?.toDateFormattedText()
        binding.textTime.text = interval?.toDateFormattedText()
        // The title shows the duration only when the timer is on and an interval exists; otherwise
        // it shows the default prompt string.
        binding.labelTitle.text = if (timer && interval != null) {
            context?.getString(R.string.reserve_time_after_setting, interval.toDurationTime())
        } else context?.getString(R.string.default_set_time_main)
    }
}
