/*
 * Binds one medium piece from a CollectionItem. It shows a dim overlay when the item blocks
 * access, sets the title, subtitle and tag, and loads either an image or a Lottie animation. It
 * also ties the root's clicks to the handler. The binder is a lazy singleton.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.ui.extensions.setVisible
import main.binder.items.CollectionItem
import mellevo.Mellevo.databinding.ItemMainMediumThirdV4PieceBinding

class MediumThirdV4Binder : AbstractPieceBinder<ItemMainMediumThirdV4PieceBinding>() {

    companion object {
        private val lazyInstance = lazy { MediumThirdV4Binder() }
        fun getInstance(): MediumThirdV4Binder = lazyInstance.value
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainMediumThirdV4PieceBinding,
        item: CollectionItem,
        clickHandler: MainItemClickHandler
    ) {
        with(binding) {
            // 점검 레이어
            itemDim.root.setVisible(item.blockAccess)

            // title
            itemTitle.setMainTextData(item.title)
            itemSubTitle.setMainTextData(item.subTitle)

            // tag
            itemTag.setMainItemTag(item.tag)

            // image
            bindImageOrLottieToView(
                lottieAnimationView = itemAnimation,
                imageView = itemImage,
                image = item.image
            )

            // click listener
            root.bindToClickHandler(item, clickHandler)
        }
    }

    /**
     * Supplies the factory that inflates this piece's binding into the given parent, attaching it
     * only when attachToParent is true.
     */
    override fun createHolderFactory(): ItemHolder {
        return ItemHolder { layoutInflater, viewGroup, attachToParent ->
            ItemMainMediumThirdV4PieceBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }
    }
}
