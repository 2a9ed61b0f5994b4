/*
 * Click handler shared by the exit and delete dialogs; the type given at construction picks the
 * action.
 */
package app.favorites.detail

import android.app.Activity
import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class FavoritesDialogClickListener(
	private val activity: FavoritesLocationDetailActivity,
	private val type: Int
) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		// Only EXIT_TYPE is compared; DELETE_TYPE or any other value runs the delete branch, and
		// the which argument is not read.
		when (type) {
			EXIT_TYPE -> {
				with(activity.activity) {
					// The result is set before finishing so the calling screen receives RESULT_OK.
					setResult(Activity.RESULT_OK)
					finishWithTransition().asPaging()
				}
			}
			else -> activity.viewModel.deleteFavoritesLocation()
		}
	}
}

internal const val DELETE_TYPE = 1
internal const val EXIT_TYPE = 0
