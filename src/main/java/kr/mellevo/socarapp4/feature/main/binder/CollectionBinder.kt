/*
 * Lays out a collection row of up to three pieces inside a transparent container. The first item
 * becomes a large half-width piece, the next two become small pieces, and filler views take any
 * slot that has no item. Each view comes from its piece binder's createView, with the container
 * root passed as parent. A ConstraintSet built afterwards places the three root views against the
 * container and each other.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import app.fileops.logWarn
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding
import kr.mellevo.socarapp4.feature.main.binder.CollectionHalfPieceBinder
import kr.mellevo.socarapp4.feature.main.binder.MainSmallHalfV4PieceBinder
import kr.mellevo.socarapp4.feature.main.binder.FillerPieceBinder

internal class CollectionBinder : BaseItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent>() {

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent,
        clickHandler: ClickHandler
    ) {
        val collection = item.collection
        // An empty collection only logs a warning and creates no pieces, leaving the container as
        // it was inflated.
        when (collection.size) {
            0 -> {
                logWarn("Unexpected empty content!", this)
            }
            else -> {
                // Missing pieces are filled with blank views
                val (large, smallUpper, smallLower) = when (collection.size) {
                    // With one item, index 0 fills the large slot and both small slots get filler
                    // views bound to the shared EmptyCollectionItem.
                    1 -> Triple(
                        CollectionHalfPieceBinder.instance
                            .createView(inflater, collection[0], binding.root, clickHandler),
                        FillerPieceBinder.instance
                            .createView(inflater, EmptyCollectionItem.instance, binding.root, clickHandler),
                        FillerPieceBinder.instance
                            .createView(inflater, EmptyCollectionItem.instance, binding.root, clickHandler)
                    )
                    // With two items, only the lower small slot is a filler. Three or more items
                    // take the else branch, which reads indices 0 to 2 only, so for a size of 5
                    // the items at 3 and 4 are never shown.
                    2 -> Triple(
                        CollectionHalfPieceBinder.instance
                            .createView(inflater, collection[0], binding.root, clickHandler),
                        MainSmallHalfV4PieceBinder.instance
                            .createView(inflater, collection[1], binding.root, clickHandler),
                        FillerPieceBinder.instance
                            .createView(inflater, EmptyCollectionItem.instance, binding.root, clickHandler)
                    )
                    else -> Triple(
                        CollectionHalfPieceBinder.instance
                            .createView(inflater, collection[0], binding.root, clickHandler),
                        MainSmallHalfV4PieceBinder.instance
                            .createView(inflater, collection[1], binding.root, clickHandler),
                        MainSmallHalfV4PieceBinder.instance
                            .createView(inflater, collection[2], binding.root, clickHandler)
                    )
                }

                // The constraints below refer to all three roots by id, so every slot must hold a
                // view. The fillers meet that need when items are missing.
                val root = binding.root
                val largeRoot = large.root
                val smallUpperRoot = smallUpper.root
                val smallLowerRoot = smallLower.root

                // Large piece on the start side, two small pieces stacked on the end side
                val constraintSet = ConstraintSet()
                // The large piece is pinned to the parent's start edge and spans the parent from
                // top to bottom.
                constraintSet.connect(largeRoot.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(largeRoot.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(largeRoot.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                // This link, paired with the upper piece's start-to-large-end link below, forms a
                // horizontal chain between the parent edges. The large piece and the small column
                // sit side by side, with itemSpacingPx between them.
                constraintSet.connect(largeRoot.id, ConstraintSet.END, smallUpperRoot.id, ConstraintSet.START)

                // The upper and lower pieces link to each other top to bottom. This forms a
                // vertical chain from the parent's top to its bottom, with itemSpacingPx between
                // the two small pieces.
                constraintSet.connect(smallUpperRoot.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(smallUpperRoot.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(smallUpperRoot.id, ConstraintSet.START, largeRoot.id, ConstraintSet.END, itemSpacingPx)
                constraintSet.connect(smallUpperRoot.id, ConstraintSet.BOTTOM, smallLowerRoot.id, ConstraintSet.TOP)

                constraintSet.connect(smallLowerRoot.id, ConstraintSet.TOP, smallUpperRoot.id, ConstraintSet.BOTTOM, itemSpacingPx)
                // The lower piece's start and end match the upper piece's, keeping both small
                // pieces in the same column.
                constraintSet.connect(smallLowerRoot.id, ConstraintSet.START, smallUpperRoot.id, ConstraintSet.START)
                constraintSet.connect(smallLowerRoot.id, ConstraintSet.END, smallUpperRoot.id, ConstraintSet.END)
                constraintSet.connect(smallLowerRoot.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                // None of the links take effect until the set is applied to the container root,
                // after all three pieces exist.
                constraintSet.applyTo(root)
            }
        }
    }

    override fun createHolderFactory(): ItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent>.ItemHolderFactory {
        return ItemHolderFactory(ItemMainContainerTransparentBgBinding::inflate)
    }

    companion object {
        val instance by lazy { CollectionBinder() }
    }
}
