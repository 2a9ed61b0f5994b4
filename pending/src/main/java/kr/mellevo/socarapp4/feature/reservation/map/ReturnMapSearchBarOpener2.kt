/*
 * Opens the return map search bar through the activity's view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map

internal class ReturnMapSearchBarOpener2(
    val activity: ReturnMapActivity
) : (Unit) -> Unit {

    override fun invoke(_ignored: Unit) {
        activity.mapViewModel.openSearchBar()
    }
}
