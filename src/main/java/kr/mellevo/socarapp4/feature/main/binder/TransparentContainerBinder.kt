/*
 * Lays out exactly two half-width collection pieces side by side in a transparent container. Extra
 * items are dropped, and missing slots are filled with EmptyCollectionItem.instance. Each slot is
 * created through CollectionHalfPieceBinder, and then the child constraints are applied with a 16
 * dp side padding.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.uri.fillMissingItems
import app.dimension.DimensionUtils
import main.binder.items.CollectionComponent.LargeHalfV4Collection
import main.binder.items.EmptyCollectionItem
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class TransparentContainerBinder : ItemBinder<ItemMainContainerTransparentBgBinding, LargeHalfV4Collection>() {

    override fun createHolderFactory(): ItemBinder<ItemMainContainerTransparentBgBinding, LargeHalfV4Collection>.InflaterHolder {
        return InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: LargeHalfV4Collection,
        clickHandler: MainItemClickHandler,
    ) {
        // This keeps the slot count at two. For example, one item becomes [item, empty], and three
        // items become just the first two.
        item.collection
            .take(2)
            .fillMissingItems(2, EmptyCollectionItem.instance)
            .forEach { sub ->
                CollectionHalfPieceBinder.instance.createViewOrFiller(inflater, sub, binding.root, clickHandler)
            }
        // This runs after the loop, so the constraints are applied once every piece has been
        // created against binding.root.
        applyChildConstraints(binding.root, sidePadding)
    }

    companion object {
        val instance by lazy { TransparentContainerBinder() }
        val sidePadding = DimensionUtils.dpToPx(16f)
    }
}
