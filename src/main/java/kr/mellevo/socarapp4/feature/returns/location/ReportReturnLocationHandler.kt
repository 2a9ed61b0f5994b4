/*
 * On each Unit event, asks the map view model to report the return location.
 */
package kr.mellevo.socarapp4.feature.returns.location

//_ -> model.reportReturnLocation()
class ReportReturnLocationHandler(private val mapActivity: ReturnLocationMapActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        mapActivity.mapViewModel.reportReturnLocation()
    }
}
