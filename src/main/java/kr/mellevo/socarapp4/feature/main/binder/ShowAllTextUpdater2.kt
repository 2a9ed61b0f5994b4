/*
 * Sets the see-all button label each time it is invoked with a page position. The label comes from
 * the shared string resource, filled with the pager adapter's display index for that position and
 * its display count.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import kr.mellevo.lib.view.widget.InfiniteViewPager
import app.pager.displayIndexFor
import app.pager.getDisplayCount
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerSmallFullBinding
import app.recyclerview.animation.PageChangeListener

class ShowAllTextUpdater2(
    private val buttonBinding: ItemMainBannerSmallFullBinding,
    private val inflater: LayoutInflater,
    private val pager: InfiniteViewPager
) : (PageChangeListener, Int) -> Unit {

    /**
     * Both numbers are read from the adapter at call time, so the label follows the adapter's
     * current contents.
     */
    override fun invoke(listener: PageChangeListener, position: Int) {
        buttonBinding.buttonShowAllText.text = inflater.context.getString(
            R.string.mellevo_see_all_of,
            pager.adapter.displayIndexFor(position).toString(),
            pager.adapter.getDisplayCount().toString()
        )
    }
}
