/*
 * Fills a transparent container with one piece per item of any CollectionComponent, each made by
 * the shared MainThirdPieceBinder. The children are then constrained with itemSpacingPx. Unlike
 * RatioBinder, it neither caps nor pads the count and sets no ratios.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import main.binder.items.CollectionComponent
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class TransparentBgBinder : BaseItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent>() {
    companion object {
        private val lazyInstance = lazy { TransparentBgBinder() }
        val instance get() = lazyInstance.value
    }

    override fun createHolderFactory(): ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent>.ItemHolder {
        return ItemHolder(ItemMainContainerTransparentBgBinding::inflate)
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent,
        clickHandler: MainItemClickHandler,
    ) {
        // An empty collection leaves the container with no pieces before the constraints run.
        item.collection.forEach { collectionItem ->
            MainThirdPieceBinder.instance.createView(
                inflater = inflater,
                item = collectionItem,
                parent = binding.root,
                clickHandler = clickHandler,
            )
        }
        binding.root.applyChildConstraints(itemSpacingPx)
    }
}
