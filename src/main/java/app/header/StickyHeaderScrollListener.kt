/*
 * On each scroll, shows the floating header view only when the first visible item is at or past
 * the first header position. For example, with header index 3 the view is hidden at item 2 and
 * shown from item 3.
 */
package app.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.setVisible
import kr.mellevo.lib.view.widget.recyclerview.StickyHeaderRecyclerView

class StickyHeaderScrollListener(private val view: StickyHeaderRecyclerView) : RecyclerView.OnScrollListener() {

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		view.apply {
			val firstVisibleItemPosition = findFirstVisibleItemPosition() ?: return
			// Leaves the view alone when there is no header view, no visible item, or no header in
			// the list.
			if (headerView == null || firstVisibleItemPosition == RecyclerView.NO_POSITION || getHeaderIndex() == -1) return
			headerView?.setVisible(firstVisibleItemPosition >= getHeaderIndex(), false)
		}
	}

}
