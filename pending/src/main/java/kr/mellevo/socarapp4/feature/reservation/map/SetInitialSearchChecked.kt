/*
 * Callback that pushes true into the return map view model's initialSearchChecked stream each time
 * it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class SetInitialSearchChecked(
    private val activity: ReturnMapActivity
) : () -> Unit {

    override fun invoke() {
        activity.mapViewModel.initialSearchChecked.onNext(true)
    }
}
