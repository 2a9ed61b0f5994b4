/*
 * Applies each boolean to the confirm button inside the location pin detail view through the
 * shared UiRxHelpers.setButtonEnabled call, passing the "isButtonEnable" string along with it.
 */
package app.di.favoritesmap

import app.cache.cleanup.UiRxHelpers
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class ConfirmButtonEnabledHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<Boolean, Unit> {
    override fun invoke(enable: Boolean) {
        UiRxHelpers.setButtonEnabled(enable, "isButtonEnable", activity.binding.locationPinDetail.locationPinDetailConfirm)
    }
}
