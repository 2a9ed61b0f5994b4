/*
 * Wraps ViewPager page creation and removal so that pages implementing HasPagerLifecycle get
 * INSTANTIATE right after getItem builds them. They get DESTROY before removeItem detaches them.
 * Subclasses only create and remove views. Pages without a holder pass through unchanged.
 */
package app.pager.lifecycle

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LifecyclePagerAdapter : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (item is HasPagerLifecycle) {
            item.asPagerLifecycleProvider()?.onLifecycle(PagerLifecycleEvent.DESTROY)
        }

        // This cast throws ClassCastException for any non-View item. Items built by
        // instantiateItem always come from getItem, which returns a View.
        removeItem(container, position, item as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = getItem(container, position)
        if (item is HasPagerLifecycle) {
            item.asPagerLifecycleProvider()?.onLifecycle(PagerLifecycleEvent.INSTANTIATE)
        }

        return item
    }

    abstract fun getItem(container: ViewGroup, position: Int): View

    abstract fun removeItem(container: ViewGroup, position: Int, view: View)
}
