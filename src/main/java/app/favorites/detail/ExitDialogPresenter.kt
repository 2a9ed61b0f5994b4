/*
 * Asks the user to confirm leaving the detail screen, with a title but no message body.
 */
package app.favorites.detail

import app.resources5.StyledAlertBuilder
import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import mellevo.Mellevo.R

class ExitDialogPresenter(
	private val activity: FavoritesLocationDetailActivity
) : (Irrelevant) -> Unit {
	override fun invoke(it: Irrelevant) {
		StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
			.setTitle(R.string.FavoritesLocationList_alert_exit)
			.setPositiveButton(R.string.confirm, FavoritesDialogClickListener(activity, EXIT_TYPE))
			.setNegativeButton(R.string.cancel, null)
			.show()
	}
}
