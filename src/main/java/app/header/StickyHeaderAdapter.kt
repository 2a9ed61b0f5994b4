/*
 * Keeps the position of the first header item, rescanning from position 0 whenever the adapter's
 * list changes; -1 means the list has no header.
 */
package app.header

import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter

abstract class StickyHeaderAdapter<ItemType : Item> : ViewBindingItemAdapter<ItemType>(), StickyHeader {

	var headerIndex = -1
		private set

	override fun onCurrentListChanged(previousList: List<ItemType>, currentList: List<ItemType>) {
		super.onCurrentListChanged(previousList, currentList)
		val itemCount = itemCount
		headerIndex = 0
		while (headerIndex < itemCount) {
			if (isHeader(headerIndex)) {
				return
			}
			headerIndex++
		}
		// Reached when no position matched, including when the list is empty.
		headerIndex = -1
	}

	abstract override fun isHeader(position: Int): Boolean

}
