/*
 * Fills one main-screen piece from a CollectionItem: a dim overlay for blocked access, the title,
 * the tag and the tag-arrow tint, an image or animation, and a click handler. A single lazily
 * created instance is shared through the companion.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainContainerV5PieceBinding

class PieceBinder : AbstractPieceBinder<ItemMainContainerV5PieceBinding>() {
    companion object {
        private val lazyInstance = lazy { PieceBinder() }
        val instance get() = lazyInstance.value
    }

    override fun createHolderFactory(): ItemBinder<ItemMainContainerV5PieceBinding, CollectionItem>.ItemHolder {
        return ItemHolder(ItemMainContainerV5PieceBinding::inflate)
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerV5PieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        // Visibility follows blockAccess on every bind, so a reused view takes the current item's
        // state.
        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemTag.setMainItemTag(item.tag)
        binding.tagArrow.setTagTint(item.tag)

        binding.itemAnimation.bindImageOrLottieToView(
            binding.itemImage,
            item.image,
        )

        // The handler goes on the root, so the whole piece is the touch target.
        bindToClickHandler(
            binding.root,
            item,
            clickHandler,
        )
    }
}
