/*
 * Lays out collection entries in a grid of four per row. bindItem pads the list, creates a view
 * for each entry through PieceBinder, then walks the rows in order. It chains each row's cells
 * side by side and hangs each row below the previous row's last cell. All constraints go into one
 * ConstraintSet, applied to the root at the end. Rows with a visible tag get extra top space, and
 * so does the background view when the first row has one.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.dimension.DimensionUtils
import app.uri.fillMissingItems
import main.binder.items.CollectionComponent
import main.binder.items.EmptyCollectionItem
import main.binder.items.getRatioString
import mellevo.Mellevo.R.id as ViewId
import mellevo.Mellevo.databinding.ItemMainComponentContainerV5Binding

class MainComponentContainerBinder : BaseItemBinder<ItemMainComponentContainerV5Binding, CollectionComponent.ContainerV5Collection>() {

    companion object {
        const val ITEMS_PER_ROW = 4

        val ROW_MARGIN_START = DimensionUtils.dpToPx(8f)
        val ROW_MARGIN_END = DimensionUtils.dpToPx(8f)

        val TAG_MARGIN = DimensionUtils.dpToPx(10f)

        val ITEM_GAP = DimensionUtils.dpToPx(1)

        val ROW_GAP = DimensionUtils.dpToPx(4)

        private val lazyInstance = lazy { MainComponentContainerBinder() }
        fun getInstance(): MainComponentContainerBinder = lazyInstance.value
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainComponentContainerV5Binding,
        item: CollectionComponent.ContainerV5Collection,
        clickHandler: MainItemClickHandler
    ) {
        val arrayItems = item.collection
        val totalSize = arrayItems.size
        // The count is rounded up to whole rows only when there is more than one row. For example,
        // 6 entries give 6 + (4 - 2) = 8, while 3 entries stay 3 and 8 entries stay 8.
        val size = when {
            totalSize > ITEMS_PER_ROW && totalSize % ITEMS_PER_ROW > 0 -> {
                totalSize + (ITEMS_PER_ROW - totalSize % ITEMS_PER_ROW)
            }
            else -> totalSize
        }
        val items = arrayItems.fillMissingItems(size, EmptyCollectionItem.instance)

        val build = ConstraintSet()
        // root constraint
        with(binding) {
            // The background view is pinned to all four parent edges. Its top margin is TAG_MARGIN
            // when any of the first four entries (the first row) shows a tag, which matches the
            // offset the first row's cells get below.
            build.connect(
                ViewId.background_view,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                if (item.collection.take(ITEMS_PER_ROW).any { it.tag.isVisible() }) {
                    TAG_MARGIN
                } else {
                    0
                }
            )
            build.connect(
                ViewId.background_view,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            build.connect(ViewId.background_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            build.connect(
                ViewId.background_view,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }

        // Each entry is paired with its view so the row loop can read the entry's tag and ratio
        // next to the view's id. Filler entries get views too.
        val views = items
            .map {
                val view = PieceBinder.instance.createViewOrFiller(
                    inflater = inflater,
                    item = it,
                    parent = binding.root,
                    clickHandler = clickHandler
                ).root
                Pair(it, view)
            }

        var prevRowView: View? = null
        views.chunked(ITEMS_PER_ROW).forEach { itemRows ->
            val rowMarginTopStartVisibility = if (itemRows.any {
                    it.first.tag.isVisible()
                }) {
                TAG_MARGIN
            } else {
                0
            }
            // For example, a later row with a visible tag gets ROW_GAP + TAG_MARGIN (4dp + 10dp),
            // while the first row gets only the tag margin, or 0.
            val customRowGap = if (prevRowView != null) {
                ROW_GAP + rowMarginTopStartVisibility
            } else {
                rowMarginTopStartVisibility
            }
            // first
            itemRows.firstOrNull()?.let { (collectionItem, view) ->
                val prevRow = prevRowView
                // A row is anchored to the bottom of the previous row's last cell, not its first
                // cell. A taller last cell therefore pushes the next row down.
                if (prevRow != null) {
                    build.connect(
                        view.id,
                        ConstraintSet.TOP,
                        prevRow.id,
                        ConstraintSet.BOTTOM,
                        customRowGap
                    )
                } else {
                    build.connect(
                        view.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        customRowGap
                    )
                }
                build.connect(
                    view.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ROW_MARGIN_START
                )
                collectionItem.getRatioString()?.let { ratio ->
                    build.setDimensionRatio(view.id, ratio)
                }
            }
            // middle
            itemRows.windowed(2) {
                // Each adjacent pair is connected both ways, forming a horizontal chain with
                // ITEM_GAP between cells, and the right cell's top is aligned with the left
                // cell's. The first cell's ratio is set above, so every cell gets its ratio once.
                // A one-cell row yields no pairs.
                build.connect(
                    it[0].second.id,
                    ConstraintSet.END,
                    it[1].second.id,
                    ConstraintSet.START
                )
                build.connect(
                    it[1].second.id,
                    ConstraintSet.START,
                    it[0].second.id,
                    ConstraintSet.END,
                    ITEM_GAP
                )
                build.connect(
                    it[1].second.id,
                    ConstraintSet.TOP,
                    it[0].second.id,
                    ConstraintSet.TOP
                )
                it[1].first.getRatioString()?.also { ratio ->
                    build.setDimensionRatio(it[1].second.id, ratio)
                }
            }
            // last
            itemRows.lastOrNull()?.let { (_, view) ->
                build.connect(
                    view.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    ROW_MARGIN_END
                )
            }
            // The last cell closes the chain at the parent end, and in a one-cell row it is also
            // the first cell. This row's last view then becomes the anchor for the next row.
            prevRowView = itemRows.lastOrNull()?.second
        }
        // Nothing touches the layout until this single call applies every constraint collected
        // above.
        build.applyTo(binding.root)
    }

    override fun createHolderFactory(): ItemHolder {
        return ItemHolder { layoutInflater, viewGroup, attachToParent ->
            ItemMainComponentContainerV5Binding.inflate(layoutInflater, viewGroup, attachToParent)
        }
    }
}
