/*
 * Supplies the binder for a banner component in the large-half layout. It inflates the layout
 * through ItemHolder but binds no banner data yet, and a single shared instance is exposed through
 * the companion.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import main.binder.items.BannerComponent
import mellevo.Mellevo.databinding.ItemMainBannerLargeHalfBinding

class MainBannerLargeHalfBinder : BaseItemBinder<ItemMainBannerLargeHalfBinding, BannerComponent>() {

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainBannerLargeHalfBinding,
        item: BannerComponent,
        clickHandler: MainItemClickHandler,
    ) {
        // 아직 바인딩하는 항목이 없다
    }

    override fun createHolderFactory() = ItemHolder(ItemMainBannerLargeHalfBinding::inflate)

    companion object {
        // The default lazy initializer is synchronized, so the shared binder is constructed only
        // once, on the first read of instance.
        private val lazyInstance = lazy(::MainBannerLargeHalfBinder)
        val instance by lazyInstance
    }
}
