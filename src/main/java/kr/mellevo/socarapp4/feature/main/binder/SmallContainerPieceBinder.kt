/*
 * Fills a small container piece from a CollectionItem: its title text, its image and a click
 * binding on the root view that goes to the given handler.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainSmallContainerPieceBinding

class SmallContainerPieceBinder : AbstractPieceBinder<ItemMainSmallContainerPieceBinding>() {

    override fun createHolderFactory() = InflaterHolder(ItemMainSmallContainerPieceBinding::inflate)

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainSmallContainerPieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        binding.itemTitle.setMainTextData(item.title)
        binding.itemImage.bindMainImage(item.image)
        // The whole piece is clickable and reports this item to the handler.
        binding.root.bindToClickHandler(item, clickHandler)
    }

    companion object {
        /**
         * One shared binder, created on first access.
         */
        val instance: SmallContainerPieceBinder by lazy(::SmallContainerPieceBinder)
    }
}
