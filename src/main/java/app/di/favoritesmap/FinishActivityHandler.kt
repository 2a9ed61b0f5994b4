/*
 * On an empty signal, sets the map activity's result to cancelled and then finishes it with a
 * transition, so the result is set before the activity closes.
 */
package app.di.favoritesmap

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class FinishActivityHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<BaseViewModel.EmptySignal, Unit> {
    override fun invoke(it: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
