// Stand-in for recyclerview-flexibledivider (com.yqritc:recyclerview-flexibledivider), not served on Maven Central: the members this app calls.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Draws a divider of [Builder.size] below each item that the visibility provider does not hide. */
class HorizontalDividerItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {
    private val hide = builder.hide
    private val margin = builder.margin
    private val drawable = builder.drawableRes?.let { ContextCompat.getDrawable(builder.context, it) }
    /**
     * Without a size or drawable, the divider here is 1 px of light grey, while the library falls
     * back to the theme's listDivider drawable.
     */
    private val size = builder.size ?: drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1
    private val paint = Paint().apply { color = builder.color }

    private fun shown(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && !hide.shouldHideDivider(position, parent)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets a divider here, the last one included, while the library leaves out the
        // last divider unless showLastDivider() is called.
        outRect.set(0, 0, 0, if (shown(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shown(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            if (drawable != null) {
                drawable.setBounds(left, top, right, top + size)
                drawable.draw(c)
            } else {
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
            }
        }
    }

    /** Returns true to hide the divider below the item at [position]. */
    fun interface VisibilityProvider {
        fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean
    }

    class Builder(internal val context: Context) {
        internal var hide = VisibilityProvider { _, _ -> false }
        internal var margin = 0
        internal var size: Int? = null
        internal var color = 0xFFDDDDDD.toInt()
        internal var drawableRes: Int? = null

        fun visibilityProvider(provider: VisibilityProvider) = apply { hide = provider }

        fun visibilityProvider(hideAt: (Int) -> Boolean) = apply { hide = VisibilityProvider { position, _ -> hideAt(position) } }

        fun margin(margin: Int) = apply { this.margin = margin }

        fun size(size: Int) = apply { this.size = size }

        fun color(@ColorInt color: Int) = apply { this.color = color }

        fun drawable(@DrawableRes id: Int) = apply { drawableRes = id }

        fun build() = HorizontalDividerItemDecoration(this)
    }
}
