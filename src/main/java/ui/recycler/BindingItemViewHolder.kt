/*
 * Specializes BindingViewHolder for holders that bind the item itself, since onMap returns the
 * item unchanged.
 */
package ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * RecyclerViewAdapter 에 사용할 ViewHolder 의 기본 구현
 */
abstract class BindingItemViewHolder<ItemType, Binding : ViewBinding>(
    binding: Binding
) : BindingViewHolder<ItemType, ItemType, Binding>(binding) {
    /**
     * Inflates with the parent's inflater and attachToRoot false, leaving RecyclerView to attach
     * it.
     */
    constructor(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> Binding
    ) : this(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onMap(item: ItemType): ItemType = item
}
