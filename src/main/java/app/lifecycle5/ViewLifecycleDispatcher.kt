/*
 * Turns adapter callbacks into lifecycle events on each holder's provider. It also manages an
 * attach-state listener on the RecyclerView. onAttachedToRecyclerView must run before
 * onDetachedFromRecyclerView so the stored listener can be removed.
 */
package app.lifecycle5

import androidx.recyclerview.widget.RecyclerView
import app.lifecycle5.LifecycleEvent.ATTACH
import app.lifecycle5.LifecycleEvent.BIND
import app.lifecycle5.LifecycleEvent.DETACH
import app.lifecycle5.LifecycleEvent.RECYCLE
import app.recyclerview.animation.AttachStateListener

internal class ViewLifecycleDispatcher<Holder : LifecycleViewHolder<*, *>> {

    /**
     * Only the last registered listener is kept. Attaching to a second RecyclerView replaces this
     * reference.
     */
    private var attachListener: AttachStateListener? = null

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // When the RecyclerView's view is attached to a window, the layout manager is set to null
        // and back, which makes the RecyclerView set it up again.
        val listener = AttachStateListener(attach = { _, _ ->
            val layoutManager = recyclerView.layoutManager
            recyclerView.layoutManager = null
            recyclerView.layoutManager = layoutManager
        })
        recyclerView.addOnAttachStateChangeListener(listener)

        attachListener = listener
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        val listener = attachListener
        if (listener != null) {
            recyclerView.removeOnAttachStateChangeListener(listener)
        }

        // The field is cleared even when nothing was stored, so a repeated detach does nothing.
        attachListener = null
    }

    fun onViewAttachedToWindow(holder: Holder) {
        holder.support.onLifecycle(ATTACH)
    }

    fun onViewDetachedFromWindow(holder: Holder) {
        holder.support.onLifecycle(DETACH)
    }

    fun onViewRecycled(holder: Holder) {
        holder.support.onLifecycle(RECYCLE)
    }

    fun onBindViewHolder(holder: Holder, position: Int) {
        // Each bind emits BIND again, even if the holder was already bound.
        holder.support.onLifecycle(BIND)
    }

}
