/*
 * Drives a MotionLayout's progress from the vertical offset of its parent AppBarLayout. On attach
 * it registers itself as that parent's offset listener, and on detach it unregisters; both steps
 * throw IllegalStateException if the parent is not an AppBarLayout. Each offset change maps the
 * collapsed distance onto progress 0..1.
 */
package kr.mellevo.lib.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * [AppBarLayout]안에서 호환되어 사용할 수 있습니다.
 */
class AppBarMotionLayout : MotionLayout, AppBarLayout.OnOffsetChangedListener {

    // Offset range that is mapped onto progress 0..1; defaults to 0..totalScrollRange.
    var progressInterval: ProgressInterval? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defaultStyle: Int) : super(context, attrs, defaultStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        parent.let {
            check(it is AppBarLayout) { "Parent isn't AppBarLayout" }

            it.addOnOffsetChangedListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        parent.let {
            check(it is AppBarLayout) { "Parent isn't AppBarLayout" }

            it.removeOnOffsetChangedListener(this)
        }

        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Example: with interval 100..300 and verticalOffset -200, progress is (200 - 100) / 200 =
        // 0.5, and offsets outside the interval clamp to 0 or 1; without an interval and with a
        // null AppBarLayout, end falls back to 1.
        val interval = progressInterval ?: ProgressInterval(
            start = 0,
            end = appBarLayout?.totalScrollRange ?: 1
        )

        // verticalOffset is negative while collapsing, so it is inverted before mapping.
        progress = ((-verticalOffset - interval.start) / abs(interval.end - interval.start).toFloat())
            .coerceIn(0F, 1F)
    }

    data class ProgressInterval(
        val start: Int,
        val end: Int
    )
}
