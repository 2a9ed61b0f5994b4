/*
 * Binds a CollectionItem to the large service piece layout as one shared AbstractPieceBinder
 * subclass. createHolderFactory inflates ItemMainLargeServiceLargePieceBinding, and bindItem
 * copies the dim state, title, subtitle, tag, image or Lottie and the click onto it.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainLargeServiceLargePieceBinding

class LargeServiceLargePieceBinder : AbstractPieceBinder<ItemMainLargeServiceLargePieceBinding>() {

    companion object {
        val instance: LargeServiceLargePieceBinder by lazy { LargeServiceLargePieceBinder() }
    }

    override fun createHolderFactory(): InflaterHolder {
        return InflaterHolder { inflater, parent, attachToRoot ->
            ItemMainLargeServiceLargePieceBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainLargeServiceLargePieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding

        binding.itemDim.root.setVisible(item.blockAccess)
        // Plain text assignment: unlike setMainTextData, the text color and visibility are left as
        // the layout sets them, and a null title gives null text.
        binding.itemTitle.text = item.title?.value
        binding.itemSubTitle.text = item.subTitle?.value
        binding.itemTag.setMainItemTag(item.tag)
        bindImageOrLottieToView(binding.itemAnimation, binding.itemImage, item.image)
        bindToClickHandler(binding.root, item, clickHandler)
    }
}
