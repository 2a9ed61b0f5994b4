/*
 * Fills in one small collection piece from a CollectionItem. It shows a dim overlay when access is
 * blocked, sets the title and tag, shows either the image or an animation, and wires the root view
 * to the click handler. The companion creates one shared binder lazily.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainCollectionSmallContainerV4PieceBinding

class SmallCollectionBinder : AbstractPieceBinder<ItemMainCollectionSmallContainerV4PieceBinding>() {

    override fun createHolderFactory(): ItemBinder<ItemMainCollectionSmallContainerV4PieceBinding, CollectionItem>.InflaterHolder {
        return InflaterHolder(ItemMainCollectionSmallContainerV4PieceBinding::inflate)
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainCollectionSmallContainerV4PieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        // The dim overlay is visible exactly when blockAccess is true.
        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemTag.setMainItemTag(item.tag)
        binding.itemAnimation.bindImageOrLottieToView(
            imageView = binding.itemImage,
            image = item.image,
        )
        binding.root.bindToClickHandler(item, clickHandler)
    }

    companion object {
        /**
         * The getter reads lazyInstance.value, so the binder is built on first access and then
         * reused.
         */
        val instance get() = lazyInstance.value
        private val lazyInstance = lazy { SmallCollectionBinder() }
    }
}
