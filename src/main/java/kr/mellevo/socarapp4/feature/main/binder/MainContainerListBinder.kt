/*
 * Lays every entry of a collection out as small half pieces in one row, 12dp apart.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionComponent
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class MainContainerListBinder : ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent>() {

    override fun createHolderFactory() = InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent,
        clickHandler: ClickHandler
    ) {
        // Each createView attaches its piece to binding.root, so children appear in collection
        // order; an empty collection adds none, and the layout step then connects nothing.
        item.collection.forEach {
            MainSmallHalfPieceBinder.instance.createView(
                item = it,
                inflater = inflater,
                parent = binding.root,
                clickHandler = clickHandler
            )
        }

        applyChildConstraints(
            container = binding.root,
            margin = itemSpacingPx
        )
    }

    companion object {
        val instance by lazy { MainContainerListBinder() }
    }
}
