/*
 * Switches the popup to the item group at the given index and resubmits the rebuilt list.
 */
package kr.mellevo.socarapp4.common.view.widget

import kr.mellevo.socarapp4.common.view.widget.BottomSheetSelectionSpinnerPopup.ItemHolder

internal class SelectionIndexHandler(
    private val popup: BottomSheetSelectionSpinnerPopup
) : (Int) -> Unit {

    override fun invoke(selectedIndex: Int) {
        with(popup) {
            this.selectedIndex = selectedIndex
            // A group of three entries yields five rows: the title, three entries, then TailItem.
            items = listOf(ItemHolder.Title(titles)) +
                    itemGroups[selectedIndex].map { ItemHolder.Entry(it) } +
                    ItemHolder.TailItem
            adapter?.submitList(items)
        }
    }
}
