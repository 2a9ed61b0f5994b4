/*
 * Extends ListAdapter so each view holder receives lifecycle events. When a holder is created,
 * onCreate is called. The attach, detach, recycle and bind callbacks push the matching event into
 * the holder's provider through the dispatcher and then call the holder's hook. While the adapter
 * is attached to a RecyclerView, the dispatcher also keeps an attach-state listener registered on
 * it. Subclasses build holders in onInstantiateViewHolder, not in onCreateViewHolder.
 */
package app.lifecycle5

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * lifecycle 을 보장하는 adapter.
 */
abstract class LifecycleRecyclerAdapter<ItemType, HolderType : LifecycleViewHolder<ItemType, *>>(
    diffCallback: DiffUtil.ItemCallback<ItemType>
) : ListAdapter<ItemType, HolderType>(diffCallback) {

    /**
     * One dispatcher per adapter; it holds the attach listener between attach and detach.
     */
    private val lifecycleDispatcher: ViewLifecycleDispatcher<HolderType> = ViewLifecycleDispatcher()

    /**
     * This is final, so onCreate always runs exactly once, right after the subclass builds the
     * holder.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderType {
        val holder = onInstantiateViewHolder(parent, viewType)
        holder.onCreate()
        return holder
    }

    abstract fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): HolderType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lifecycleDispatcher.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        lifecycleDispatcher.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: HolderType) {
        super.onViewAttachedToWindow(holder)
        lifecycleDispatcher.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    /**
     * DETACH is emitted before the superclass callback, and the holder's hook runs last.
     */
    override fun onViewDetachedFromWindow(holder: HolderType) {
        lifecycleDispatcher.onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
        holder.onDetachedFromWindow()
    }

    /**
     * RECYCLE is emitted first, so streams scoped to BIND or DETACH end before onRecycled runs.
     */
    override fun onViewRecycled(holder: HolderType) {
        lifecycleDispatcher.onViewRecycled(holder)
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    /**
     * BIND is emitted first; then the item goes through onMap into onBind.
     */
    override fun onBindViewHolder(holder: HolderType, position: Int) {
        lifecycleDispatcher.onBindViewHolder(holder, position)
        holder.onBindInternal(getItem(position), position)
    }

    /**
     * Super forwards to the two-argument onBindViewHolder, so BIND and onBind already run there.
     * After that, the payload onBindInternal only calls onMap again.
     */
    override fun onBindViewHolder(holder: HolderType, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        holder.onBindInternal(getItem(position), position, payloads)
    }

}
