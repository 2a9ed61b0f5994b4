package ui.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * 리스트를 편하게 구현하기 위해서 Item 을 확장해서 사용합니다.
 */
abstract class BindingItemAdapter<ItemType : Item>(
    diffItemCallback: DiffUtil.ItemCallback<ItemType> = ItemDiffCallback()
) : BaseItemAdapter<ItemType, BindingItemViewHolder<ItemType, *>>(diffItemCallback)
