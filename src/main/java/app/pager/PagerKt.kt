/*
 * Reports the visible count and 1-based position for any pager adapter, including a looping one.
 */
package app.pager

import androidx.viewpager.widget.PagerAdapter

/**
 * A null adapter gives zero.
 */
public fun PagerAdapter?.getDisplayCount(): Int = when (val adapter = this) {
    is InfinitePagerAdapter<*> -> adapter.getDisplayCount()
    else -> adapter?.count ?: 0
}

public fun PagerAdapter?.displayIndexFor(index: Int): Int = when (val adapter = this) {
    is InfinitePagerAdapter<*> -> adapter.displayIndexFor(index)
    else -> index + 1
}
