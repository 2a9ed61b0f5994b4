/*
 * Routes each slot of a piece container to the right binder. An EmptyCollectionItem goes to the
 * shared FillerPieceBinder. Any other item goes to this binder's own createView. A container can
 * call this one method for every slot, placeholders included.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import main.binder.items.CollectionItem
import main.binder.items.EmptyCollectionItem

abstract class AbstractPieceBinder<T : ViewBinding> : BaseItemBinder<T, CollectionItem>() {
    fun createViewOrFiller(
        inflater: LayoutInflater,
        item: CollectionItem,
        parent: ViewGroup,
        clickHandler: MainItemClickHandler,
    ): ViewBinding {
        return when (item) {
            is EmptyCollectionItem -> FillerPieceBinder.instance.createView(
                inflater,
                item,
                parent,
                clickHandler,
            )
            else -> createView(
                inflater,
                item,
                parent,
                clickHandler,
            )
        }
    }
}
