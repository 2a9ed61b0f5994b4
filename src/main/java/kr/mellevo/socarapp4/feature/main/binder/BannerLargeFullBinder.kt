/*
 * Binds the large full-width banner section. The show-all button is wired to the click handler
 * under an action name built from the item. The banner pager's page-selected callback rewrites the
 * button's text from the see-all string resource. That string is filled with the adapter's display
 * index for the selected position and its display count.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.pager.displayIndexFor
import app.pager.getDisplayCount
import main.binder.items.BannerComponent
import app.recyclerview.animation.PageChangeListener
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerLargeFullBinding

internal class BannerLargeFullBinder : BaseItemBinder<ItemMainBannerLargeFullBinding, BannerComponent>() {

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainBannerLargeFullBinding,
        item: BannerComponent,
        clickHandler: ClickHandler
    ) {
        bindToClickHandler(
            binding.buttonShowAll,
            item,
            clickHandler,
            listOf(item.componentName, "goto_list").joinToString("_")
        )
        val bannersPager = binding.bannersPager
        // The text changes only when a page is selected. Both numbers come from the pager adapter
        // for the position passed to the callback, and each is turned into a string before
        // formatting.
        bannersPager.addOnPageChangeListener(PageChangeListener(selected = { _, position ->
            binding.buttonShowAllText.text = inflater.context
                .getString(
                    R.string.mellevo_see_all_of,
                    bannersPager.adapter.displayIndexFor(position).toString(),
                    bannersPager.adapter.getDisplayCount().toString()
                )
        }))
    }

    override fun createHolderFactory(): ItemBinder<ItemMainBannerLargeFullBinding, BannerComponent>.ItemHolderFactory {
        return ItemHolderFactory(ItemMainBannerLargeFullBinding::inflate)
    }

    companion object {
        /**
         * One shared binder, created on the first access of instance.
         */
        val instance by lazy { BannerLargeFullBinder() }
    }
}
