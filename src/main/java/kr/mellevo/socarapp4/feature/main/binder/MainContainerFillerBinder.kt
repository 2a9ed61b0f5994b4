/*
 * Builds a two-slot row of small half pieces from a SmallHalfV4Collection, spaced 16dp apart.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.dimension.DimensionUtils
import app.uri.fillMissingItems
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class MainContainerFillerBinder : ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.SmallHalfV4Collection>() {

    override fun createHolderFactory() = InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent.SmallHalfV4Collection,
        clickHandler: ClickHandler
    ) {
        // take(2) drops entries beyond the second, so five entries give two slots;
        // fillMissingItems is given size 2 and the shared empty item as filler for shorter
        // collections.
        item.collection.take(2).fillMissingItems(
            size = 2,
            filler = EmptyCollectionItem.instance
        ).forEach {
            // Each slot goes to createViewOrFiller with binding.root as parent; children added
            // there form the row in this order.
            MainSmallHalfV4PieceBinder.instance.createViewOrFiller(
                inflater = inflater,
                parent = binding.root,
                item = it,
                clickHandler = clickHandler
            )
        }

        applyChildConstraints(
            container = binding.root,
            margin = listSpacingPx,
        )
    }

    companion object {
        val instance by lazy { MainContainerFillerBinder() }

        /**
         * 16dp in pixels, wider than the shared 12dp itemSpacingPx.
         */
        val listSpacingPx: Int = DimensionUtils.dpToPx(16f)
    }
}
