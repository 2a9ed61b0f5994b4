/*
 * Base holder that keeps a ViewBinding, hands its root to LifecycleViewHolder as the item view,
 * and exposes the binding and the view's Context to subclasses.
 */
package ui.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.lifecycle5.LifecycleViewHolder

/**
 * RecyclerViewAdapter 에 사용할 ViewHolder 의 기본 구현
 */
abstract class BindingViewHolder<ItemType, BindType, Binding : ViewBinding>(
    val binding: Binding
) : LifecycleViewHolder<ItemType, BindType>(binding.root) {

    /**
     * Passes false so the inflated root is not attached to parent, since RecyclerView attaches
     * item views itself.
     */
    constructor(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> Binding
    ) : this(inflate(LayoutInflater.from(parent.context), parent, false))

    val context: Context
        get() = itemView.context
}
