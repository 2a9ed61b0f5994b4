/*
 * Replaces the nickname field's hint with each incoming string, shown while the field is empty.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class SetNicknameHint(private val activity: FavoritesLocationDetailActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.binding.editNickname.hint = it
    }
}
