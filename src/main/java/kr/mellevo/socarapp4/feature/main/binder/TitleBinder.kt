/*
 * Binds a title item by passing its title to the root view's setMainTextData, using one lazily
 * created shared binder.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import main.binder.items.TitleItem
import mellevo.Mellevo.databinding.ItemMainTitleV4Binding

class TitleBinder : ItemBinder<ItemMainTitleV4Binding, TitleItem>() {

    companion object {
        private val lazyInstance = lazy { TitleBinder() }
        val instance get() = lazyInstance.value
    }

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainTitleV4Binding,
        item: TitleItem,
        clickHandler: MainItemClickHandler
    ) {
        val binding = viewBinding

        // A null title skips the call, so the root keeps whatever text it already showed.
        item.title?.let { title ->
            binding.root.setMainTextData(title)
        }
    }

    override fun createHolderFactory(): InflaterHolder {
        return InflaterHolder(ItemMainTitleV4Binding::inflate)
    }
}
