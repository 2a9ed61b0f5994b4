/*
 * Fills one third-width v5 piece view from a collection item. Compared with the plain third piece,
 * it adds a subtitle and a tag arrow, along with the dim overlay, title, tag, image or animation,
 * and click handling on the root.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainThirdV5PieceBinding

class MainThirdV5PieceBinder : AbstractPieceBinder<ItemMainThirdV5PieceBinding>() {
    override fun createHolderFactory(): ItemBinder<ItemMainThirdV5PieceBinding, CollectionItem>.ItemHolder =
        ItemHolder(ItemMainThirdV5PieceBinding::inflate)

    override fun bindItem(
            inflater: LayoutInflater,
            binding: ItemMainThirdV5PieceBinding,
            item: CollectionItem,
            clickHandler: MainItemClickHandler
    ) {
        // The dim overlay is visible only while blockAccess is true.
        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemSubTitle.setMainTextData(item.subTitle)
        binding.itemTag.setMainItemTag(item.tag)
        // The arrow beside the tag is tinted from the same tag data, so the two stay matched.
        binding.tagArrow.setTagTint(item.tag)
        binding.itemAnimation.bindImageOrLottieToView(binding.itemImage, item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }

    companion object {
        val instance: MainThirdV5PieceBinder by lazy { MainThirdV5PieceBinder() }
    }
}
