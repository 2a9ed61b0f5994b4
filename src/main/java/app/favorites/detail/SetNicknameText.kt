/*
 * Puts an Optional nickname into the nickname field, writing empty text when no nickname is
 * present, which clears anything typed there before.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class SetNicknameText
    (
    private val activity: FavoritesLocationDetailActivity,
) : (Optional<String>) -> Unit {

    override fun invoke(it: Optional<String>) {
        activity.binding.editNickname.text = it.getOrEmpty()
    }
}
