/*
 * Lets DiffUtil compare Items through their identityEquals and contentEquals methods.
 */
package ui.recycler

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : Item> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.identityEquals(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.contentEquals(newItem)
}
