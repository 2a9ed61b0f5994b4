/*
 * Binds placeholder pieces by inflating the filler piece layout and leaving it unbound. A single
 * lazily created instance is shared through the companion.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainFillerPieceBinding

class FillerPieceBinder : AbstractPieceBinder<ItemMainFillerPieceBinding>() {
    companion object {
        private val lazyInstance = lazy { FillerPieceBinder() }
        val instance get() = lazyInstance.value
    }

    override fun createHolderFactory(): ItemBinder<ItemMainFillerPieceBinding, CollectionItem>.ItemHolder {
        return ItemHolder(ItemMainFillerPieceBinding::inflate)
    }

    /**
     * No field of the item is read, so every CollectionItem gives the same inflated filler view.
     */
    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainFillerPieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        // 아무것도 안해요
    }
}
