/*
 * Shows only the first entry of a collection as one small full piece inside a transparent
 * container.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionComponent
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class MainContainerTransparentBgBinder2 :
    ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent>() {
    override fun createHolderFactory() =
        InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent,
        clickHandler: ClickHandler,
    ) {
        // first() throws NoSuchElementException on an empty collection, so callers must pass at
        // least one entry; later entries are ignored.
        SmallFullPieceBinder
            .instance
            .createView(
                inflater = inflater,
                parent = binding.root,
                item = item.collection.first(),
                clickHandler = clickHandler
            )

        // With one child, applyChildConstraints pins it to parent start, top, bottom and end, and
        // the margin is never used.
        applyChildConstraints(
            container = binding.root,
            margin = itemSpacingPx
        )
    }

    companion object {
        val instance by lazy { MainContainerTransparentBgBinder2() }
    }
}
