/*
 * Shows or hides toolbar elements on the history or filter screen as a recycler view scrolls, with
 * mode choosing the screen. In both modes the title and divider appear only once the list has
 * items and row 0 no longer has a laid-out view holder, meaning the first row is scrolled off. The
 * host is cast to HistoryActivity for mode 0 and to FilterActivity otherwise, so a mismatched host
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.View
import app.dialog.BaseBindingActivity
import app.ui.extensions.setVisible
import kr.mellevo.lib.view.design.widget.DesignRecyclerView
import kr.mellevo.socarapp4.feature.reservation.filter.FilterActivity
import mellevo.Mellevo.databinding.ActivityFilterBinding
import mellevo.Mellevo.databinding.ActivityHistoryBinding

class HistoryScrollListener(
    private val recyclerView: DesignRecyclerView,
    private val host: BaseBindingActivity<*>,
    private val mode: Int, // 0: HistoryActivity, otherwise: FilterActivity
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                val hostActivity = (host as HistoryActivity)
                val hasItem = (recyclerView.adapter?.itemCount ?: 0) > 0 && recyclerView.findViewHolderForLayoutPosition(0) == null
                val binding = hostActivity.binding as ActivityHistoryBinding
                binding.textToolbarTitle.setVisible(hasItem)
                // canScrollVertically(-1) is true whenever the list is away from its top, so this
                // button can show while row 0 is still partly visible.
                binding.scrollToTop.setVisible(recyclerView.canScrollVertically(-1))
                binding.divider.setVisible(hasItem)
            }
            else -> {
                val hostActivity = (host as FilterActivity)
                val hasItem = (recyclerView.adapter?.itemCount ?: 0) > 0 && recyclerView.findViewHolderForLayoutPosition(0) == null
                val binding = hostActivity.binding as ActivityFilterBinding
                binding.toolbar.setTitleAlpha(if (hasItem) 1f else 0f)
                binding.divider.setVisible(hasItem)
            }
        }
    }
}
