package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behavior whose callbacks also get the height of the sheet's visible part, the
 * distance from its top to the bottom of its parent, as it slides and as it is laid out.
 */
open class OffsetBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** True once the sheet has been laid out in its parent. */
    var isLayoutDone = false
        private set

    private var parentHeight = 0
    private var childHeight = 0
    private val offsetCallbacks = mutableListOf<BottomSheetCallback>()

    /** Visible heights of the sheet in the collapsed, half-expanded, expanded and hidden states. */
    val measuredPeekHeight: Int get() = peekHeight.coerceAtLeast(0)
    val measuredHalfExpandedHeight: Int get() = (parentHeight * halfExpandedRatio).toInt()
    val measuredExpandedHeight: Int get() = minOf(childHeight, parentHeight - expandedOffset)
    val hiddenHeight: Int get() = 0

    var draggable: Boolean
        get() = isDraggable
        @JvmName("setDraggableState") set(value) { isDraggable = value }

    /** Half-expanded height in px, turned into the half-expanded ratio once the parent's height is known; -1 for none. */
    var halfExpandedHeight: Int = -1

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (halfExpandedHeight in 1 until parent.height) halfExpandedRatio = halfExpandedHeight.toFloat() / parent.height
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        parentHeight = parent.height
        childHeight = child.height
        isLayoutDone = true
        // The sheet's height once laid out, as a slide reports it, so its first state gets its looks before any drag.
        offsetCallbacks.forEach { it.onSlide(child, calculateSlideOffset(), parent.height - child.top) }
        return handled
    }

    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)

        abstract fun onSlide(bottomSheet: View, slideOffset: Float, height: Int)
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        offsetCallbacks += callback
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = callback.onStateChanged(bottomSheet, newState)

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val parentHeight = (bottomSheet.parent as? View)?.height ?: 0
                callback.onSlide(bottomSheet, slideOffset, parentHeight - bottomSheet.top)
            }
        })
    }

    companion object {
        const val STATE_DRAGGING = BottomSheetBehavior.STATE_DRAGGING
        const val STATE_SETTLING = BottomSheetBehavior.STATE_SETTLING
        const val STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED
        const val STATE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED
        const val STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN
        const val STATE_HALF_EXPANDED = BottomSheetBehavior.STATE_HALF_EXPANDED

        /** The behavior of a child of a CoordinatorLayout, as its layout_behavior made it. */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): OffsetBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? OffsetBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with OffsetBottomSheetBehavior")
        }
    }
}
