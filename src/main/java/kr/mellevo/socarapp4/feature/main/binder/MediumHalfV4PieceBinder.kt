/*
 * Fills a medium half piece from a CollectionItem. It sets a dim overlay, the title, subtitle and
 * tag, and an image or Lottie view, then wires the click. One lazily built instance is shared by
 * every caller.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainMediumHalfV4PieceBinding

class MediumHalfV4PieceBinder : AbstractPieceBinder<ItemMainMediumHalfV4PieceBinding>() {

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainMediumHalfV4PieceBinding,
        item: CollectionItem,
        clickHandler: ClickHandler,
    ) {
        // The dim overlay is visible exactly when blockAccess is true.
        binding.itemDim.root.setVisible(item.blockAccess)
        binding.itemTitle.setMainTextData(item.title)
        binding.itemSubTitle.setMainTextData(item.subTitle)
        binding.itemTag.setMainItemTag(item.tag)
        // Inside run, this is the animation view. It goes to bindImageOrLottieToView together with
        // the static image view and item.image.
        binding.itemAnimation.run { bindImageOrLottieToView(this, binding.itemImage, item.image) }
        bindToClickHandler(binding.root, item, clickHandler)
    }

    override fun createHolderFactory() = InflaterHolder(ItemMainMediumHalfV4PieceBinding::inflate)

    companion object {
        val instance by lazy { MediumHalfV4PieceBinder() }
    }
}
