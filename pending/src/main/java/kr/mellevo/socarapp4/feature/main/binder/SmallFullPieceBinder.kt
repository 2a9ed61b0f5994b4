package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainSmallFullPieceBinding

/**
 * Full-width small piece with a title, subtitle and image; the whole piece is clickable.
 */
internal class SmallFullPieceBinder : AbstractPieceBinder<ItemMainSmallFullPieceBinding>() {

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainSmallFullPieceBinding,
        item: CollectionItem,
        clickHandler: ClickHandler
    ) {
        // Title and subtitle go through setMainTextData rather than direct assignment.
        setMainTextData(binding.itemTitle, item.title)
        setMainTextData(binding.itemSubTitle, item.subTitle)
        bindMainImage(binding.itemImage, item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }

    override fun createHolderFactory(): BaseItemBinder<ItemMainSmallFullPieceBinding, CollectionItem>.ItemHolderFactory {
        return ItemHolderFactory(ItemMainSmallFullPieceBinding::inflate)
    }

    companion object {
        val instance by lazy { SmallFullPieceBinder() }
    }
}
