/*
 * Ignores the Unit value and asks the view model to fetch the detail URL.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

internal class RidingDetailUrlRequestHandler(
    private val activity: BraraNixSucceedActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.getJaltaLixDetailUrl()
    }
}
