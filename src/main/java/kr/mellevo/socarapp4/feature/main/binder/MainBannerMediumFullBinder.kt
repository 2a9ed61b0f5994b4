/*
 * Binds a banner component in the medium-full layout. The show-all button gets a click handler for
 * the component, and the banner pager gets a page-change listener. That listener passes the
 * binding, the inflater and the pager to ShowAllTextUpdater when a page is selected. One binder is
 * shared through a lazily created companion value.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import main.binder.items.BannerComponent
import app.recyclerview.animation.PageChangeListener
import mellevo.Mellevo.databinding.ItemMainBannerMediumFullBinding

class MainBannerMediumFullBinder : BaseItemBinder<ItemMainBannerMediumFullBinding, BannerComponent>() {

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainBannerMediumFullBinding,
        item: BannerComponent,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding
        val data = item

        // The click tag is the component name and goto_list joined by an underscore; for example,
        // a name of promo gives promo_goto_list.
        binding.buttonShowAll.bindClickHandler(data, clickHandler, listOf(data.componentName, "goto_list").joinToString("_"))

        /** pager 페이지 변경 detect */
        binding.bannersPager.addOnPageChangeListener(PageChangeListener(selected = ShowAllTextUpdater(binding, inflater, binding.bannersPager)))
    }

    override fun createHolderFactory() = ItemHolder(ItemMainBannerMediumFullBinding::inflate)

    companion object {
        // The lazy delegate builds the binder on first access and returns that same object
        // afterwards.
        private val lazyInstance = lazy(::MainBannerMediumFullBinder)
        val instance by lazyInstance
    }
}
