/*
 * Binds a half-width collection row by building exactly two piece views from the item's collection
 * and laying them out with one ConstraintSet. Each piece comes from HalfV5PieceBinder with the
 * binding root as parent, and any aspect ratio a collection item supplies is recorded against that
 * piece's root view id. The collected ratios and a fixed 12 dp padding are applied to the root's
 * children only after both pieces exist.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import app.dimension.DimensionUtils
import app.uri.fillMissingItems
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import main.binder.items.getRatioString
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class ContainerTransparentBgBinder3 : ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.HalfV5Collection>() {

    override fun createHolderFactory() = InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent.HalfV5Collection,
        clickHandler: MainItemClickHandler
    ) {
        // A single ConstraintSet gathers the ratios of both pieces, so it has to be applied after
        // the loop and not once per piece.
        val constraintSet = ConstraintSet()

        // Always lays out two slots, padding with empty items when fewer are present
        item.collection
            .take(n = 2)
            .fillMissingItems(
                size = 2,
                filler = EmptyCollectionItem.instance
            )
            .forEach { collectionItem ->
                HalfV5PieceBinder.instance.createViewOrFiller(
                    inflater = inflater,
                    item = collectionItem,
                    parent = binding.root,
                    clickHandler = clickHandler
                ).let {
                    // The ratio is keyed by the created piece's root id, and items whose ratio
                    // string is null, such as possibly the empty filler, get no ratio constraint.
                    collectionItem.getRatioString()?.let { ratio ->
                        constraintSet.setDimensionRatio(it.root.id, ratio)
                    }
                }
            }

        // Applying the constraints is the last step, once every child view and ratio is in place.
        constraintSet.applyChildConstraintsTo(binding.root, paddingPx = paddingPx)
    }

    companion object {
        /**
         * One shared binder, created on first access.
         */
        val instance: ContainerTransparentBgBinder3 by lazy(::ContainerTransparentBgBinder3)
        /**
         * Converted from dp to pixels once, when the companion is first initialised.
         */
        private val paddingPx: Int = DimensionUtils.dpToPx(dp = 12f)
    }
}
