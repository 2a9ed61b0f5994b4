/*
 * Binds one collection item into the large half-width piece that the collection row places on its
 * start side. The dim overlay's visibility follows the item's blockAccess flag, the item image is
 * loaded into the image view, and clicks on the whole piece go to the click handler.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainCollectionLageHalfPieceV4Binding
import app.ui.extensions.setVisible

internal class CollectionHalfPieceBinder : AbstractPieceBinder<ItemMainCollectionLageHalfPieceV4Binding>() {

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainCollectionLageHalfPieceV4Binding,
        item: CollectionItem,
        clickHandler: ClickHandler
    ) {
        binding.itemDim.root.setVisible(item.blockAccess)
        binding.imageView.bindMainImage(item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }

    override fun createHolderFactory(): ItemBinder<ItemMainCollectionLageHalfPieceV4Binding, CollectionItem>.ItemHolderFactory {
        return ItemHolderFactory(ItemMainCollectionLageHalfPieceV4Binding::inflate)
    }

    companion object {
        /**
         * A single shared instance, built on first use; CollectionBinder creates its large piece
         * through it.
         */
        val instance by lazy { CollectionHalfPieceBinder() }
    }
}
