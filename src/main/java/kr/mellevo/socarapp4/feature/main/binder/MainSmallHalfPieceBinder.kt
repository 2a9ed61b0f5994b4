/*
 * Binds one collection item into the small-half piece layout. The dim overlay follows the item's
 * blockAccess, and the title, subtitle, tag and image are filled from the item. The root view is
 * wired to the click handler with the item. The binder is a lazily created shared instance.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainSmallHalfPieceBinding

class MainSmallHalfPieceBinder : AbstractPieceBinder<ItemMainSmallHalfPieceBinding>() {

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainSmallHalfPieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding
        val data = item

        // Visibility is set on every bind, whether blockAccess is true or false, so the overlay
        // always matches the current item.
        binding.itemDim.root.setVisible(data.blockAccess)

        binding.itemTitle.setMainTextData(data.title)
        binding.itemSubTitle.setMainTextData(data.subTitle)
        binding.itemTag.setMainItemTag(data.tag)
        binding.itemImage.bindMainImage(data.image)

        // The whole root view is the click target, and the bound item is passed along with the
        // handler.
        binding.root.bindToClickHandler(data, clickHandler)
    }

    override fun createHolderFactory() = ItemHolder(ItemMainSmallHalfPieceBinding::inflate)

    companion object {
        private val lazyInstance = lazy(::MainSmallHalfPieceBinder)
        val instance by lazyInstance
    }
}
