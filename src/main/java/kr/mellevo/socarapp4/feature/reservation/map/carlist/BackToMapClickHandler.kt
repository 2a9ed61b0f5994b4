/*
 * Logs the back-to-map tap on the car list view model, then calls onSelectStartMarker(null) on the
 * map view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

internal class BackToMapClickHandler(
    private val adapter: CarListAdapter,
) : (Unit) -> Unit {
    override fun invoke(ignore: Unit) {
        adapter.carListViewModel.logClickBackToMapButton()
        adapter.rentMapViewModel.onSelectStartMarker(null)
    }
}
