/*
 * Turns the nickname field's editing on or off to match each incoming Boolean value.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class SetNicknameEnabled(private val activity: FavoritesLocationDetailActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.binding.editNickname.isEnabled = it
    }
}
