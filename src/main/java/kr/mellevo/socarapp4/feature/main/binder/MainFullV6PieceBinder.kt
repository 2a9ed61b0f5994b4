/*
 * Binds a CollectionItem to the full-width V6 piece layout as one shared binder.
 * createHolderFactory inflates ItemMainFullV6PieceBinding, and bindItem then sets each view from
 * the item, so a reused view gets every field rewritten on each bind.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainFullV6PieceBinding

class MainFullV6PieceBinder : AbstractPieceBinder<ItemMainFullV6PieceBinding>() {

    companion object {
        val instance: MainFullV6PieceBinder by lazy { MainFullV6PieceBinder() }
    }

    override fun createHolderFactory(): InflaterHolder {
        return InflaterHolder { inflater, parent, attachToRoot ->
            ItemMainFullV6PieceBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainFullV6PieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding

        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemSubTitle.setMainTextData(item.subTitle)
        binding.itemTag.setMainItemTag(item.tag)
        // The arrow reads the same tag as itemTag, so both pass one visibility test and the arrow
        // takes the tag's background color as its tint.
        binding.tagArrow.setTagTint(item.tag)
        bindImageOrLottieToView(binding.itemAnimation, binding.itemImage, item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }
}
