/*
 * Lays out a single-slot container. It keeps at most the first entry of the collection and builds
 * its view through MainFullV6PieceBinder. It records that view's aspect ratio in a fresh
 * ConstraintSet and hands the set to applyChildConstraintsTo with a 12dp start margin. The binder
 * is a lazy singleton shared by every caller.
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

class ContainerTransparentBgBinder2 : BaseItemBinder<ItemMainContainerTransparentBgBinding, CollectionComponent.FullV6Collection>() {

    companion object {
        private val ROW_MARGIN_START = DimensionUtils.dpToPx(12f)

        private val lazyInstance = lazy { ContainerTransparentBgBinder2() }
        fun getInstance(): ContainerTransparentBgBinder2 = lazyInstance.value
    }

    /**
     * take(1) keeps at most the first entry. fillMissingItems is asked for one item, with
     * EmptyCollectionItem.instance as filler, so the view loop below works on that padded list.
     */
    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainContainerTransparentBgBinding,
        item: CollectionComponent.FullV6Collection,
        clickHandler: MainItemClickHandler
    ) {
        // get items
        val items = item
            .collection
            .take(1)
            .fillMissingItems(1, EmptyCollectionItem.instance)

        // apply constraints
        val build = ConstraintSet()

        items.forEach {
            // Only the aspect ratio goes into the set here. An entry whose ratio string is null
            // adds no constraint for its view.
            val view = MainFullV6PieceBinder.instance.createViewOrFiller(
                inflater = inflater,
                item = it,
                parent = binding.root,
                clickHandler = clickHandler
            ).root
            // image fix ratio
            it.getRatioString()?.let { ratio ->
                build.setDimensionRatio(view.id, ratio)
            }
        }

        build.applyChildConstraintsTo(binding.root, ROW_MARGIN_START)
    }

    override fun createHolderFactory(): ItemHolder {
        return ItemHolder { layoutInflater, viewGroup, attachToParent ->
            ItemMainContainerTransparentBgBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }
    }
}
