/*
 * Lays out a row of exactly three medium pieces from a collection on a transparent background.
 * Each slot, real item or empty filler, is turned into a view by the shared medium-third binder
 * and added under the root. After that, the root's children are constrained with 16dp spacing.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.dimension.DimensionUtils
import app.uri.fillMissingItems
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class MainContainerTransparentBgBinder : BaseItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.MediumThirdV4Collection>() {
    override fun createHolderFactory(): ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.MediumThirdV4Collection>.ItemHolder =
        ItemHolder(ItemMainContainerTransparentBgBinding::inflate)

    override fun bindItem(
            inflater: LayoutInflater,
            binding: ItemMainContainerTransparentBgBinding,
            item: CollectionComponent.MediumThirdV4Collection,
            clickHandler: MainItemClickHandler
    ) {
        // Always three pieces; missing slots get empty filler items
        for (child in item.collection.take(3).fillMissingItems(3, EmptyCollectionItem.instance)) {
            // createViewOrFiller receives both real items and filler items, so padded slots still
            // take up a place in the row.
            MediumThirdV4Binder.getInstance().createViewOrFiller(inflater, child, binding.root, clickHandler)
        }

        // Constraints are applied only after the loop, so every child is already attached to the
        // root.
        binding.root.applyChildConstraints(spacingPx)
    }

    companion object {
        val instance: MainContainerTransparentBgBinder by lazy { MainContainerTransparentBgBinder() }
        /**
         * The 16dp value is converted to pixels once, when the companion is first initialized.
         */
        private val spacingPx = DimensionUtils.dpToPx(16f)
    }
}
