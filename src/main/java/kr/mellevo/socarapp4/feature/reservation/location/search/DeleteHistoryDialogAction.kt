/*
 * Shows a confirmation alert before search history is deleted. Only the positive button acts,
 * through SearchDialogClickListener with type 0; cancel has no listener and just closes the
 * dialog.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

/**
 * 검색 기록 삭제 확인 다이얼로그를 띄운다.
 */
class DeleteHistoryDialogAction(
    private val holder: SearchLocationActivity.FooterViewHolder,
    private val activity: SearchLocationActivity
) : (Unit) -> Unit {

    /**
     * The Unit argument is ignored, and the dialog is built from the footer holder's context.
     */
    override fun invoke(p1: Unit) {
        StyledAlertBuilder(holder.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_delete_title)
            .setMessage(R.string.alert_delete_search_history_body)
            .setPositiveButton(R.string.delete, SearchDialogClickListener(activity, 0))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
