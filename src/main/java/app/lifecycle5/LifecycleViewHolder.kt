/*
 * Gives each RecyclerView view holder its own lifecycle provider, which starts at CREATE and is
 * moved on by the adapter's dispatcher, and exposes it as an AutoDispose lifecycle. Each item goes
 * through onMap into BindType before onBind. Subclasses override the empty hooks.
 */
package app.lifecycle5

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle5.LifecycleEvent.CREATE
import app.lifecycle5.LifecycleEvent.DESTROY
import app.lifecycle7.BehaviorLifecycleProvider

open class LifecycleViewHolder<ItemType, BindType>(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    AutoDisposeLifecycle {

    /**
     * This is internal so the dispatcher in this module can push events into it.
     */
    internal val support = BehaviorLifecycleProvider.create(CREATE)

    internal fun onBindInternal(t: ItemType, position: Int) {
        onBind(onMap(t), position)
    }

    internal fun onBindInternal(t: ItemType, position: Int, payloads: MutableList<Any>) {
        // The mapped value is discarded here, and onBind is not called on this path.
        onMap(t)
    }

    /**
     * 해당 개체는 [BindType] 이지만,
     * bind 함수가 실행될 때에는 [ItemType] 으로 할당을 해야 합니다.
     */
    @Suppress("UNCHECKED_CAST")
    open fun onMap(t: ItemType): BindType {
        // The cast to a type parameter is unchecked, so a wrong BindType fails only where the
        // value is later used.
        return t as BindType
    }

    open fun onCreate() {}

    open fun onBind(t: BindType, position: Int) {}

    open fun onAttachedToWindow() {}

    open fun onDetachedFromWindow() {}

    open fun onRecycled() {}

    /**
     * 해당 함수를 실행하는 경우는 dispose 한 경우입니다.
     */
    fun finalize() {
        // Emits DESTROY when the garbage collector finalizes the holder, which ends scopes mapped
        // to DESTROY.
        support.onLifecycle(DESTROY)
    }

    final override fun currentLifecycle() = support.currentLifecycle()
    final override fun lifecycleObservable() = support.lifecycleObservable()
}
