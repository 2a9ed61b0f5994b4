/*
 * Shows a confirmation alert before deleting search history. The positive button clears recent
 * places through the activity's view model, and the negative button has no listener.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.content.DialogInterface
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class DeleteSearchHistoryAlert(
    private val contextProvider: SearchActivity.RecentFooterViewHolder,
    private val activity: SearchActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // The dialog takes its context from the footer view holder's item view, not from the
        // activity, and uses the MellevoAlertDialogTheme style.
        StyledAlertBuilder(contextProvider.itemView.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_delete_title)
            .setMessage(R.string.alert_delete_search_history_body)
            .setPositiveButton(R.string.delete, DialogInterface.OnClickListener { _, _ ->
                activity.viewModel.clearRecentPlaces()
            })
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
