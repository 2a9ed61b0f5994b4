/*
 * Lays out exactly three pieces from a ThirdV5Collection inside a transparent container. Items
 * past the third are dropped, and missing slots are padded with the empty item, which
 * createViewOrFiller turns into filler views. Each piece's ratio string, when present, is stored
 * in one ConstraintSet. That set is applied together with the child constraints after all pieces
 * exist.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import app.uri.fillMissingItems
import app.dimension.DimensionUtils
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import main.binder.items.getRatioString
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class RatioBinder : BaseItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.ThirdV5Collection>() {
    companion object {
        private val lazyInstance = lazy { RatioBinder() }
        val instance: RatioBinder get() = lazyInstance.value
        /**
         * Converted once, when the companion initializes, and shared by every bind.
         */
        private val spacingPx = DimensionUtils.dpToPx(12f)
    }

    override fun createHolderFactory(): ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.ThirdV5Collection>.ItemHolder {
        return ItemHolder(ItemMainContainerTransparentBgBinding::inflate)
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent.ThirdV5Collection,
        clickHandler: MainItemClickHandler,
    ) {
        val constraintSet = ConstraintSet()
        // Five items keep the first three; one item is padded with two
        // EmptyCollectionItem.instance entries up to three.
        item.collection.take(3)
            .fillMissingItems(3, EmptyCollectionItem.instance)
            .forEach { collectionItem ->
                val binding = MainThirdV5PieceBinder.instance.createViewOrFiller(
                    inflater = inflater,
                    item = collectionItem,
                    parent = binding.root,
                    clickHandler = clickHandler,
                )
                // Here binding is the piece's own binding, shadowing the container's, so the ratio
                // targets the piece root; a null ratio leaves that piece without one.
                collectionItem.getRatioString()?.let {
                    constraintSet.setDimensionRatio(binding.root.id, it)
                }
            }
        // Runs only after the loop, so every created piece id is in the set.
        applyChildConstraintsTo(constraintSet, binding.root, spacingPx)
    }
}
