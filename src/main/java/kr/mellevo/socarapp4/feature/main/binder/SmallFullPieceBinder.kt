/*
 * Binds one collection item into a small full-width piece. The title and subtitle texts and the
 * image are filled from the item, and the whole piece reports clicks through the click handler.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainSmallFullPieceBinding

internal class SmallFullPieceBinder : AbstractPieceBinder<ItemMainSmallFullPieceBinding>() {

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainSmallFullPieceBinding,
        item: CollectionItem,
        clickHandler: ClickHandler
    ) {
        binding.itemTitle.setMainTextData(item.title)
        binding.itemSubTitle.setMainTextData(item.subTitle)
        binding.itemImage.bindMainImage(item.image)
        // The root, not a single child, is the click target, so a tap anywhere on the piece counts
        // as a click on the item.
        bindToClickHandler(binding.root, item, clickHandler)
    }

    override fun createHolderFactory(): ItemBinder<ItemMainSmallFullPieceBinding, CollectionItem>.ItemHolderFactory {
        return ItemHolderFactory(ItemMainSmallFullPieceBinding::inflate)
    }

    companion object {
        val instance by lazy { SmallFullPieceBinder() }
    }
}
