/*
 * Binds a small full-width banner component by wiring its show-all button to the click handler and
 * keeping the button's label in step with the banner pager. Whenever a page is selected, the label
 * is rewritten through the mellevo_see_all_of format string, using the adapter's display index for
 * that position and its display count.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.pager.displayIndexFor
import app.pager.getDisplayCount
import app.recyclerview.animation.PageChangeListener
import main.binder.items.BannerComponent
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemMainBannerSmallFullBinding

class MainBannerSmallFullBinder : BaseItemBinder<ItemMainBannerSmallFullBinding, BannerComponent>() {
    override fun createHolderFactory(): ItemBinder<ItemMainBannerSmallFullBinding, BannerComponent>.ItemHolder =
        ItemHolder(ItemMainBannerSmallFullBinding::inflate)

    override fun bindItem(
            inflater: LayoutInflater,
            binding: ItemMainBannerSmallFullBinding,
            item: BannerComponent,
            clickHandler: MainItemClickHandler
    ) {
        // The click key joins the component name and goto_list with underscores, so a component
        // named promo reports promo_goto_list.
        binding.buttonShowAll.bindClickHandler(item, clickHandler, listOf(item.componentName, "goto_list").joinToString("_"))
        val bannersPager = binding.bannersPager
        // The label is only set from this callback, so it changes when a page is selected, not at
        // bind time.
        bannersPager.addOnPageChangeListener(PageChangeListener(selected = { _, position ->
            binding.buttonShowAllText.text = inflater.context.getString(
                    R.string.mellevo_see_all_of,
                    bannersPager.adapter.displayIndexFor(position).toString(),
                    bannersPager.adapter.getDisplayCount().toString()
            )
        }))
    }

    companion object {
        /**
         * One shared binder, created on first access.
         */
        val instance: MainBannerSmallFullBinder by lazy { MainBannerSmallFullBinder() }
    }
}
