/*
 * Lays out a medium-half V4 collection as exactly two pieces inside a transparent container. The
 * collection is cut to two entries and padded with the shared empty item when it is shorter. Each
 * entry is then handed to the shared MediumHalfV4PieceBinder with the container root as parent.
 * After that, the root's child constraints are applied with a 16 dp padding.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.dimension.dpToPx
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding
import app.uri.fillMissingItems
import kr.mellevo.socarapp4.feature.main.binder.MediumHalfV4PieceBinder

class MainContainerTransparentBinder : BaseItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.MediumHalfV4Collection>() {

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent.MediumHalfV4Collection,
        clickHandler: MainItemClickHandler,
    ) {
        val binding = viewBinding
        val data = item

        // item(2개 constant 필요) 에 항목이 모자를 경우 empty 처리함(not visible)
        return data.collection.take(2)
            .fillMissingItems(2, EmptyCollectionItem.instance)
            .forEach {
                MediumHalfV4PieceBinder.instance.createViewOrFiller(inflater, it, binding.root, clickHandler)
            }.also {
                binding.root.applyChildConstraints(paddingPx)
            }
    }

    override fun createHolderFactory() = ItemHolder(ItemMainContainerTransparentBgBinding::inflate)

    companion object {
        private val lazyInstance = lazy(::MainContainerTransparentBinder)
        val instance by lazyInstance
        // The dp-to-px conversion runs once when the companion is initialized, not on every bind.
        val paddingPx = dpToPx(16f)
    }
}
