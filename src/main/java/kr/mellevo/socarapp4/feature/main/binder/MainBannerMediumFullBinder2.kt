/*
 * Binds the medium full-width banner: the show-all button reports clicks, and its label follows
 * the pager's current page.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.BannerComponent
import app.pager.displayIndexFor
import app.pager.getDisplayCount
import app.recyclerview.animation.PageChangeListener
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerMediumFullBinding

class MainBannerMediumFullBinder2 : ItemBinder<ItemMainBannerMediumFullBinding, BannerComponent>() {

    override fun createHolderFactory() = InflaterHolder(ItemMainBannerMediumFullBinding::inflate)

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainBannerMediumFullBinding,
        item: BannerComponent,
        clickHandler: ClickHandler,
    ) {
        // The click is named componentName plus _goto_list, so a component named x reports
        // x_goto_list.
        bindToClickHandler(
            view = binding.buttonShowAll,
            item = item,
            clickHandler = clickHandler,
            itemName = listOf(item.componentName, "goto_list").joinToString("_")
        )

        // On each page selection the label is rebuilt from the adapter's display index for that
        // position and its display count, both passed as strings to the mellevo_see_all_of format.
        binding.bannersPager.addOnPageChangeListener(PageChangeListener(selected = { _, position ->
            binding.buttonShowAllText.text = inflater.context.getString(
                R.string.mellevo_see_all_of,
                binding.bannersPager.adapter.displayIndexFor(position).toString(),
                binding.bannersPager.adapter.getDisplayCount().toString(),
            )
        }))
    }

    companion object {
        /**
         * One shared, lazily built binder; it holds no per-item state.
         */
        val instance by lazy { MainBannerMediumFullBinder2() }
    }
}
