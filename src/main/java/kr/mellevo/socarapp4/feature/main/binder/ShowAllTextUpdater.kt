/*
 * Rewrites the show-all label of a medium banner so it shows which page of the pager is selected
 * out of how many.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import kr.mellevo.lib.view.widget.InfiniteViewPager
import app.pager.displayIndexFor
import app.pager.getDisplayCount
import app.recyclerview.animation.PageChangeListener
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerMediumFullBinding

/**
 * As a function of a listener and a position, an instance fits the selected-callback shape that
 * PageChangeListener takes.
 */
class ShowAllTextUpdater(private val binding: ItemMainBannerMediumFullBinding, private val inflater: LayoutInflater, private val pager: InfiniteViewPager) : (PageChangeListener, Int) -> Unit {
    override fun invoke(listener: PageChangeListener, position: Int) {
        // The raw position goes through the adapter's displayIndexFor before formatting, not
        // straight into the label.
        binding.buttonShowAllText.text = inflater.context.getString(
                R.string.mellevo_see_all_of,
                pager.adapter.displayIndexFor(position).toString(),
                pager.adapter.getDisplayCount().toString()
        )
    }
}
