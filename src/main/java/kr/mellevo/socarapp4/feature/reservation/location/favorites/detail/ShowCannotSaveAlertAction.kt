/*
 * Handles a failed save of a favorite location. It shows a notice alert when the signal carries a
 * message, and it marks the nickname field as an error whenever the name was a duplicate.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ShowCannotSaveAlertAction(private val activity: FavoritesLocationDetailActivity) : Function1<FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal, Unit> {
    override fun invoke(signal: FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal) {
        // The alert is skipped when the message is null, but the nickname error state below is
        // still updated.
        signal.message?.let { message ->
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_notice)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .show()
        }

        // This runs every time, so a signal without a duplicate name also clears an earlier error
        // state.
        activity.binding.editNickname.isStateError = signal.isNameDuplicated
    }
}
