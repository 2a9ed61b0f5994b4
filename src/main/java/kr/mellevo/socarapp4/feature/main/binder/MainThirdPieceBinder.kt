/*
 * Fills one small third-width piece view from a collection item. It binds the dim overlay, the
 * title, the tag, the image or animation, and click handling on the root view.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainSmallThirdPieceBinding

class MainThirdPieceBinder : AbstractPieceBinder<ItemMainSmallThirdPieceBinding>() {
    override fun createHolderFactory(): ItemBinder<ItemMainSmallThirdPieceBinding, CollectionItem>.ItemHolder =
        ItemHolder(ItemMainSmallThirdPieceBinding::inflate)

    override fun bindItem(
            inflater: LayoutInflater,
            binding: ItemMainSmallThirdPieceBinding,
            item: CollectionItem,
            clickHandler: MainItemClickHandler
    ) {
        // The dim overlay is visible only while blockAccess is true.
        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemTag.setMainItemTag(item.tag)
        // The animation view and the static image view are passed together, so the item's image
        // data can go to either one.
        binding.itemAnimation.bindImageOrLottieToView(binding.itemImage, item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }

    companion object {
        val instance: MainThirdPieceBinder by lazy { MainThirdPieceBinder() }
    }
}
