/*
 * Binds one collection item into the small-half V4 piece layout in the same steps as the
 * small-half piece, except for the image. Here both the animation view and the image view are
 * passed to bindImageOrLottieToView with the item's image data. The dim overlay, texts, tag and
 * click wiring are set from the item on every bind.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainSmallHalfV4PieceBinding

class MainSmallHalfV4PieceBinder : AbstractPieceBinder<ItemMainSmallHalfV4PieceBinding>() {

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainSmallHalfV4PieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding
        val data = item

        binding.itemDim.root.setVisible(data.blockAccess)

        binding.itemTitle.setMainTextData(data.title)
        binding.itemSubTitle.setMainTextData(data.subTitle)
        binding.itemTag.setMainItemTag(data.tag)
        // Both views are passed together, so the choice of which one shows the image data is made
        // inside bindImageOrLottieToView, not in this method.
        binding.itemAnimation.bindImageOrLottieToView(binding.itemImage, data.image)

        binding.root.bindToClickHandler(data, clickHandler)
    }

    override fun createHolderFactory() = ItemHolder(ItemMainSmallHalfV4PieceBinding::inflate)

    companion object {
        // The lazy delegate creates the binder on the first read of instance and shares it from
        // then on.
        private val lazyInstance = lazy(::MainSmallHalfV4PieceBinder)
        val instance by lazyInstance
    }
}
