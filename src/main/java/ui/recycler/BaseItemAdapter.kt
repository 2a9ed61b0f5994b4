package ui.recycler

import androidx.recyclerview.widget.DiffUtil
import app.lifecycle5.LifecycleRecyclerAdapter

/**
 * 리스트를 편하게 구현하기 위해서 Item 을 확장해 최대한 공통 클래스를 사용하고
 * 어뎁터의 타입을 선언하지 않도록 하며, ItemDiffCallback 을 기본 사용하도록 합니다.
 */
abstract class BaseItemAdapter<ItemType : Item, HolderType : BindingViewHolder<ItemType, *, *>>(
    diffItemCallback: DiffUtil.ItemCallback<ItemType> = ItemDiffCallback()
) : LifecycleRecyclerAdapter<ItemType, HolderType>(diffItemCallback) {
    /**
     * Abstract again so every subclass must map positions to view types, since holders differ per
     * type.
     */
    abstract override fun getItemViewType(position: Int): Int
}
