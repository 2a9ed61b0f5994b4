/*
 * Supplies the item binder for the small horizontal-scroll banner row, whose view holder is built
 * by inflating the generated row binding; one shared instance serves every caller.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import main.binder.items.BannerComponent
import mellevo.Mellevo.databinding.ItemMainBannerSmallHorizontalScrollBinding

class HorizontalScrollBinder : ItemBinder<ItemMainBannerSmallHorizontalScrollBinding, BannerComponent>() {

    companion object {
        /**
         * Built on the first read of instance and reused afterwards; Kotlin's default lazy mode
         * synchronizes that first creation.
         */
        private val lazyInstance = lazy { HorizontalScrollBinder() }
        val instance get() = lazyInstance.value
    }

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainBannerSmallHorizontalScrollBinding,
        item: BannerComponent,
        clickHandler: MainItemClickHandler
    ) {
    }

    override fun createHolderFactory(): InflaterHolder {
        return InflaterHolder(ItemMainBannerSmallHorizontalScrollBinding::inflate)
    }
}
