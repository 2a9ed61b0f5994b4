/*
 * Binds a CollectionItem to the half-width V5 piece layout as one shared AbstractPieceBinder
 * subclass. createHolderFactory supplies the inflation of ItemMainHalfV5PieceBinding, and bindItem
 * fills that binding from the item: dim overlay, title, subtitle, tag with its arrow, image or
 * Lottie, and the click.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainHalfV5PieceBinding

class HalfV5PieceBinder : AbstractPieceBinder<ItemMainHalfV5PieceBinding>() {

    companion object {
        /**
         * Built on first access by lazy, which synchronizes by default, so every caller shares the
         * same binder.
         */
        val instance: HalfV5PieceBinder by lazy { HalfV5PieceBinder() }
    }

    override fun createHolderFactory(): InflaterHolder {
        return InflaterHolder { inflater, parent, attachToRoot ->
            ItemMainHalfV5PieceBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainHalfV5PieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding

        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemSubTitle.setMainTextData(item.subTitle)
        binding.itemTag.setMainItemTag(item.tag)
        binding.tagArrow.setTagTint(item.tag)
        bindImageOrLottieToView(binding.itemAnimation, binding.itemImage, item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }
}
