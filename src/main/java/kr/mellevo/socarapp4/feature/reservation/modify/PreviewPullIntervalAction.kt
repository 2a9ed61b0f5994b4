/*
 * Asks the view model to preview an edited interval using the THIRTY_MINUTES_MILLIS constant,
 * ignoring its Unit input.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class PreviewPullIntervalAction(
    private val activity: ModifyIntervalActivity,
) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        activity.viewModel.previewEditInterval(ModifyIntervalActivity.THIRTY_MINUTES_MILLIS)
    }


}
