/*
 * Relays each boolean flag unchanged into the rent map view model's isUserSelectedTime subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class UserSelectedTimeForwarder(private val activity: RentMapActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.rentMapViewModel.isUserSelectedTime.onNext(it)
    }
}
