/*
 * Lays out four small pieces from any collection component on a white background. Items past the
 * fourth are dropped, and short lists are padded with empty fillers. The small piece binder builds
 * each slot into the root, and then the root gets 18dp start and end padding and 4dp spacing
 * between its children.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.dimension.DimensionUtils
import app.uri.fillMissingItems
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import mellevo.Mellevo.databinding.ItemMainContainerWhiteBgBinding

class MainContainerWhiteBgBinder : BaseItemBinder<ItemMainContainerWhiteBgBinding, CollectionComponent>() {
    override fun createHolderFactory(): ItemBinder<ItemMainContainerWhiteBgBinding, CollectionComponent>.ItemHolder =
        ItemHolder(ItemMainContainerWhiteBgBinding::inflate)

    override fun bindItem(
            inflater: LayoutInflater,
            binding: ItemMainContainerWhiteBgBinding,
            item: CollectionComponent,
            clickHandler: MainItemClickHandler
    ) {
        // Always four pieces; missing slots get empty filler items
        for (child in item.collection.take(4).fillMissingItems(4, EmptyCollectionItem.instance)) {
            // With two real items, the last two of the four slots are filler items, so the row
            // still has four children.
            SmallContainerPieceBinder.instance.createViewOrFiller(inflater, child, binding.root, clickHandler)
        }
        binding.root.run {
            // Only the start and end padding change, while top and bottom keep their current
            // values. Relative padding follows the layout direction.
            setPaddingRelative(sidePaddingPx, paddingTop, sidePaddingPx, paddingBottom)
        }

        binding.root.applyChildConstraints(spacingPx)
    }

    companion object {
        val instance: MainContainerWhiteBgBinder by lazy { MainContainerWhiteBgBinder() }
        /**
         * Pixel values are computed once, when the companion is first initialized.
         */
        private val spacingPx = DimensionUtils.dpToPx(4f)
        private val sidePaddingPx = DimensionUtils.dpToPx(18f)
    }
}
