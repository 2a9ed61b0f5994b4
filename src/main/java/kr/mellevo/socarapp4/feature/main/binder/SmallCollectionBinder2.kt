/*
 * Lays out a small collection as a vertical stack of rows, each holding up to four items side by
 * side. bindItem pads the item list and splits it into rows of four. It then creates one
 * TransparentContainerBinder view per row under its root, and that nested binder builds the row's
 * item views. Both levels then read their root's children in child order and constrain them by id
 * with a fresh ConstraintSet. Each binder exposes one lazily created shared instance.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import app.dimension.DimensionUtils
import main.binder.items.CollectionComponent
import main.binder.items.CollectionItem
import main.binder.items.EmptyCollectionItem
import mellevo.Mellevo.databinding.ItemMainCollectionSmallContainerV4Binding
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding
import app.uri.fillMissingItems

class SmallCollectionBinder2 : ItemBinder<ItemMainCollectionSmallContainerV4Binding, CollectionComponent.SmallContainerV4Collection>() {

    /**
     * Binds one row; its item is that row's list of entries, which the outer binder may have
     * padded with EmptyCollectionItem entries.
     */
    class TransparentContainerBinder : ItemBinder<ItemMainContainerTransparentBgBinding, List<CollectionItem>>() {
        companion object {
            private val lazyInstance = lazy { TransparentContainerBinder() }
            val instance get() = lazyInstance.value
        }

        override fun bindItem(
            inflater: LayoutInflater,
            viewBinding: ItemMainContainerTransparentBgBinding,
            item: List<CollectionItem>,
            clickHandler: MainItemClickHandler
        ) {
            val binding = viewBinding
            item.forEach {
                SmallCollectionBinder.instance.createViewOrFiller(inflater, it, binding.root, clickHandler)
            }

            binding.root.let { root ->
                val localViewIds = root.children.map { it.id }.toList()
                // A new ConstraintSet holds only the connections made here, and applyTo then sets
                // them on root's children.
                ConstraintSet().apply {
                    localViewIds.firstOrNull()?.let { firstViewId ->
                        connect(firstViewId, START, PARENT_ID, START)
                        connect(firstViewId, TOP, PARENT_ID, TOP)
                        connect(firstViewId, BOTTOM, PARENT_ID, BOTTOM)
                    }
                    // windowed(2) yields each adjacent pair, so ids [a, b, c] give (a, b) and (b,
                    // c). The two-way end-to-start links form a horizontal chain, and every later
                    // view is pinned to the parent's top and bottom. A single view forms no pair,
                    // so the blocks before and after pin it to all four parent edges.
                    localViewIds.asSequence().windowed(2).map { it.first() to it.last() }.forEach { (startId, endId) ->
                        connect(startId, END, endId, START)
                        connect(endId, START, startId, END)
                        connect(endId, TOP, PARENT_ID, TOP)
                        connect(endId, BOTTOM, PARENT_ID, BOTTOM)
                    }
                    localViewIds.lastOrNull()?.let { lastViewId ->
                        connect(lastViewId, END, PARENT_ID, END)
                    }
                }.applyTo(root)
            }
        }

        override fun createHolderFactory(): InflaterHolder = InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)
    }

    companion object {
        private val lazyInstance = lazy { SmallCollectionBinder2() }
        val instance get() = lazyInstance.value

        /**
         * Dimension ratio string given to every row; ConstraintLayout reads it as width to height.
         */
        const val RATIO = "1:0.206"
        /**
         * These pixel values are computed once, when the companion object is first initialized.
         */
        val CONTAINER_PADDING_BOTTOM = DimensionUtils.dpToPx(12F)
        val CONTAINER_PADDING_TOP = DimensionUtils.dpToPx(4F)
        val CONTAINER_PADDING_HORIZONTAL = DimensionUtils.dpToPx(8F)
        val ITEM_MARGIN = DimensionUtils.dpToPx(16)

        /**
         * Row width, used both to pad the item count and to chunk the items into rows.
         */
        const val MAX_ROW_ITEM_COUNT = 4
    }

    override fun bindItem(
        inflater: LayoutInflater,
        viewBinding: ItemMainCollectionSmallContainerV4Binding,
        item: CollectionComponent.SmallContainerV4Collection,
        clickHandler: MainItemClickHandler
    ) {
        val binding = viewBinding
        // With more than one row, pad the last row up to a full row
        val validCollectionSize = item.collection.size.let { size ->
            val mod = size % MAX_ROW_ITEM_COUNT
            // Example: 10 items give mod 2 and 10 - 2 + 4 = 12, so three rows of 4. Eight items
            // stay 8. Three items stay 3 in one short row, because a single row is never padded.
            if (size > MAX_ROW_ITEM_COUNT && mod > 0) size - mod + MAX_ROW_ITEM_COUNT else size
        }
        // Padding slots use EmptyCollectionItem.instance, so every row after the first holds
        // exactly four entries.
        val rows = fillMissingItems(item.collection, validCollectionSize, EmptyCollectionItem.instance).chunked(MAX_ROW_ITEM_COUNT)

        // Rows are passed in top-to-bottom order; the constraint pass below treats root's child
        // order as the vertical order.
        rows.forEach { row ->
            TransparentContainerBinder.instance.createView(
                inflater = inflater,
                item = row,
                parent = binding.root,
                clickHandler = clickHandler
            )
        }

        binding.root.let { root ->
            val localViewIds = root.children.map { it.id }.toList()

            // The first row is pinned to the parent's start, top and end. Each following row sits
            // below the previous one, with ITEM_MARGIN between them, and spans the parent's width.
            // The last row's bottom is pinned to the parent's bottom. Each row gets RATIO, so its
            // height follows from its width.
            ConstraintSet().apply {
                localViewIds.firstOrNull()?.let { firstViewId ->
                    connect(firstViewId, START, PARENT_ID, START)
                    connect(firstViewId, TOP, PARENT_ID, TOP)
                    connect(firstViewId, END, PARENT_ID, END)
                    setDimensionRatio(firstViewId, RATIO)
                }
                localViewIds.asSequence().windowed(2).map { it.first() to it.last() }.forEach { (startId, endId) ->
                    connect(startId, BOTTOM, endId, TOP, ITEM_MARGIN)
                    connect(endId, TOP, startId, BOTTOM)

                    connect(endId, START, PARENT_ID, START)
                    connect(endId, END, PARENT_ID, END)

                    setDimensionRatio(endId, RATIO)
                }
                localViewIds.lastOrNull()?.let { lastViewId ->
                    connect(lastViewId, BOTTOM, PARENT_ID, BOTTOM)
                }
            }.applyTo(root)
        }
        // The padding is relative, so the horizontal value goes on start and end and mirrors in
        // right-to-left layouts.
        binding.root.setPaddingRelative(CONTAINER_PADDING_HORIZONTAL, CONTAINER_PADDING_TOP, CONTAINER_PADDING_HORIZONTAL, CONTAINER_PADDING_BOTTOM)
    }

    override fun createHolderFactory(): InflaterHolder {
        return InflaterHolder(ItemMainCollectionSmallContainerV4Binding::inflate)
    }
}
