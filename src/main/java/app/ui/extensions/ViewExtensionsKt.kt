package app.ui.extensions

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ScrollView
import app.device2.SortedAttrs

/**
 * This extension reduces boilerplate inherit in updating the [MarginLayoutParams] of a view.
 * Since the [ViewGroup.LayoutParams] of a view is nullable, and the underlying field cannot be
 * manipulated before getting and testing the returned value, this extension simplifies that
 * behavior by checking the type. If the [ViewGroup.LayoutParams] object is not null and an
 * instance of [MarginLayoutParams], the function passes it to the invoker to manipulate the layout
 * parameters. Once finished, it will set the layout parameters.
 */
fun View.updateMarginLayoutParams(block: MarginLayoutParams.() -> Unit) {
    // Views whose params are null or lack margins are skipped silently, so the block may never
    // run.
    val layoutParams = layoutParams as? MarginLayoutParams ?: return
    // The block edits the existing params in place.
    layoutParams.apply(block)
    // Reassigning the params is what makes the view request a new layout, even though the same
    // object is set back.
    this.layoutParams = layoutParams
}

/**
 * This extension reduces the boilerplate inherit in applying styled padding to a view without
 * having to repeatedly call [android.content.Context.obtainStyledAttributes], get values, and
 * then recycle the [android.content.res.TypedArray].
 *
 * This method will apply [setPaddingRelative] based on the [android.R.attr.paddingStart],
 * [android.R.attr.paddingEnd], [android.R.attr.paddingTop], and [android.R.attr.paddingBottom]
 * XML attributes.
 *
 * @param attrs The attribute to apply.
 * @param defStyleAttr The default style attribute.
 * @param defStyleRes The default style resource.
 */
fun View.applyPadding(
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) {
    // Each padding value is looked up through attributeArray by attribute id rather than by a
    // fixed position, so the order listed here need not match the order used in the query.
    val attributeArray = SortedAttrs.create(
        android.R.attr.paddingStart,
        android.R.attr.paddingTop,
        android.R.attr.paddingEnd,
        android.R.attr.paddingBottom
    )

    // With null attrs and zero style ids nothing resolves, and every side falls back to 0.
    val array = context.obtainStyledAttributes(attrs, attributeArray.toArray(), defStyleAttr, defStyleRes)
    try {
        // Relative padding is used so start and end follow the layout direction. Any side not set
        // is reset to 0, not kept.
        setPaddingRelative(
            array.getDimensionPixelSize(attributeArray[android.R.attr.paddingStart], 0),
            array.getDimensionPixelSize(attributeArray[android.R.attr.paddingTop], 0),
            array.getDimensionPixelSize(attributeArray[android.R.attr.paddingEnd], 0),
            array.getDimensionPixelSize(attributeArray[android.R.attr.paddingBottom], 0)
        )
    } finally {
        // The TypedArray is recycled even if reading a dimension throws.
        array.recycle()
    }
}

inline val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

inline val View.isNotVisible: Boolean
    get() = visibility != View.VISIBLE

inline val View.isLayoutRtl: Boolean get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * This extension makes it easier to switch between visibilities. For views defined in XML, the
 * [View.setVisibility] function can accept a value of [Int], where a view is either
 * [View.GONE], [View.INVISIBLE], or [View.VISIBLE]. However, when largely omitting the [View.INVISIBLE]
 * attribute, this function will quickly determine whether the view should be gone or visible.
 *
 * It does this by creating a second variable, [gone], that determines whether [View.GONE] is used,
 * making the assumption that views should be [View.GONE] more easier than they aren't drawn.
 *
 * @param visible - Whether the view should be visible.
 * @param gone - If [visible] is false, [gone] indicates whether the view should be gone or
 *                    a child with [View.INVISIBLE].
 */
fun <AnyView: View> AnyView.setVisible(visible: Boolean, gone: Boolean = true): AnyView {
    // INVISIBLE keeps the view's space in layout while GONE removes it, which is why gone defaults
    // to true.
    visibility = if (visible) View.VISIBLE else {
        if (gone) View.GONE
        else View.INVISIBLE
    }

    // Returning the receiver with its own type allows chained calls without a cast.
    return this
}

/**
 * This extension expands the touch area of a view by posting a [TouchAreaExpander] through the
 * view's [View.post] call; however, if the [View.getParent] is not a [View], this call is
 * discarded.
 */
fun View.expandTouchArea(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // A parent that is not a View, such as the view root, has no bounds to expand into, so the
    // call is dropped.
    val parentView = parent as? View ?: return
    val expander = TouchAreaExpander(
        targetView = this,
        leftExpansion = left,
        rightExpansion = right,
        topExpansion = top,
        bottomExpansion = bottom,
        parentView = parentView
    )

    // Posting defers the expansion to the view's message queue instead of running it now.
    post(expander)
}

fun View.expandTouchArea(all: Int) {
    // For example, all = 8 adds 8 pixels on every side.
    expandTouchArea(
        left = all,
        right = all,
        top = all,
        bottom = all
    )
}

/**
 * Returns the same view so the call can be chained.
 */
fun <AnyView: View> AnyView.requestFocusInScroll(scrollView: ScrollView): AnyView {
    val focusedChild = this
    // The view is passed as both the child and the focused view, so the scroll view brings this
    // view itself into sight.
    scrollView.requestChildFocus(focusedChild, focusedChild)
    return this
}

fun View.setLayoutHeight(height: Int) {
    // Null params mean the call does nothing. Mutating alone would not trigger a layout.
    layoutParams?.apply {
        this.height = height
    }?.apply {
        // Setting the params back is what requests the new layout.
        layoutParams = this
    }
}

fun View.setLayoutWidth(width: Int) {
    layoutParams?.apply {
        this.width = width
    }?.apply {
        // Setting the params back is what requests the new layout.
        layoutParams = this
    }
}

fun View.setLayoutMarginStart(margin: Int)
        = updateMarginLayoutParams {
    marginStart = margin
}

fun View.setLayoutMarginTop(margin: Int)
        = updateMarginLayoutParams {
    topMargin = margin
}

fun View.setLayoutMarginEnd(margin: Int)
        = updateMarginLayoutParams {
    marginEnd = margin
}

fun View.setLayoutMarginBottom(margin: Int)
        = updateMarginLayoutParams {
    bottomMargin = margin
}

fun View.setPaddingStart(padding: Int)
        = setPaddingRelative(
    padding,
    paddingTop,
    paddingEnd,
    paddingBottom
)

fun View.setPaddingEnd(padding: Int)
        = setPaddingRelative(
    paddingStart,
    paddingTop,
    padding,
    paddingBottom
)

/**
 * This uses absolute left and right, unlike setPaddingStart and setPaddingEnd, which keep the
 * relative values.
 */
fun View.setPaddingTop(padding: Int)
        = setPadding(
    paddingLeft,
    padding,
    paddingRight,
    paddingBottom
)

fun View.setPaddingBottom(padding: Int)
        = setPadding(
    paddingLeft,
    paddingTop,
    paddingRight,
    padding
)

fun View.setLayoutMarginLeft(margin: Int)
        = updateMarginLayoutParams {
    leftMargin = margin
}

fun View.setLayoutMarginRight(margin: Int)
        = updateMarginLayoutParams {
    rightMargin = margin
}

fun View.setPaddingLeft(padding: Int)
        = setPadding(
    padding,
    paddingTop,
    paddingRight,
    paddingBottom
)

fun View.setPaddingRight(padding: Int)
        = setPadding(
    paddingLeft,
    paddingTop,
    padding,
    paddingBottom
)
