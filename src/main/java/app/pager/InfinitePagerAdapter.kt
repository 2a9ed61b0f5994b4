package app.pager

import android.view.View
import android.view.ViewGroup
import app.pager.lifecycle.LifecyclePagerAdapter

/**
 * Pager adapter for looping pages: with two or more items, a copy of the last item
 * comes before the first one and a copy of the first item comes after the last one.
 */
public abstract class InfinitePagerAdapter<T>(public val pagerList: List<T>) : LifecyclePagerAdapter() {

    /** Returns the 1-based number of the item shown at page [index]. */
    public fun displayIndexFor(index: Int): Int {
        // With two or more items, pages 1 to count-2 map to item numbers 1 to size unchanged.
        val count = count
        if (count >= 2 && index != 0 && index != count - 1) {
            return index
        } else if (count >= 2 && index == 0) {
            return count - 2
        }
        return 1
    }

    /**
     * This is the number of real items, without the two copy pages: 5 pages give 3.
     */
    public fun getDisplayCount(): Int {
        return if (count < 2) count else count - 2
    }

    /**
     * A single item gets no copies, because there is nothing to loop to.
     */
    override fun getCount(): Int = when {
        pagerList.isEmpty() -> 0
        pagerList.size == 1 -> 1
        else -> pagerList.size + 2
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * The page position becomes the list index passed on: with 3 items, page 0 becomes 2, page 4
     * becomes 0 and page 2 becomes 1.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = when (count) {
        1 -> super.instantiateItem(container, position)

        else -> super.instantiateItem(container, when (position) {
            0 -> pagerList.lastIndex
            count - 1 -> 0
            else -> position - 1
        })
    }

}
