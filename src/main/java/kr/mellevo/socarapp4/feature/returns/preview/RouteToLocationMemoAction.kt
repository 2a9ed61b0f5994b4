/*
 * Ignores its Unit input and routes to the location memo, passing the flag fixed at construction.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class RouteToLocationMemoAction(
    private val activity: ReturnPreviewActivity,
    private val routeFlag: Boolean
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.routeToLocationMemo(routeFlag)
    }
}
