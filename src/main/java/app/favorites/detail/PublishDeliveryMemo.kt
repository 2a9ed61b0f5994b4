/*
 * Pushes each delivery memo value, present or empty, into the detail view model's
 * current-delivery-memo stream.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class PublishDeliveryMemo(
    private val activity: FavoritesLocationDetailActivity
) : (Optional<String>) -> Unit {

    override fun invoke(optional: Optional<String>) {
        activity.viewModel.currentDeliveryMemo.onNext(optional)
    }
}
