/*
 * Shows a confirmation dialog before the favorite location is deleted; the incoming Unit is
 * ignored.
 */
package app.favorites.detail

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import mellevo.Mellevo.R

class DeleteDialogPresenter(
	private val activity: FavoritesLocationDetailActivity
) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
			.setTitle(R.string.alert_delete_title)
			.setMessage(R.string.FavoritesLocationList_alert_delete_body)
			.setPositiveButton(R.string.delete, FavoritesDialogClickListener(activity, DELETE_TYPE))
			.setNegativeButton(R.string.cancel, null)
			.show()
	}
}
