/*
 * Asks the view model to preview an edited interval using the TEN_MINUTES_MILLIS constant,
 * ignoring its Unit input.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class PreviewExtendIntervalAction(
    private val activity: ModifyIntervalActivity,
) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        activity.viewModel.previewEditInterval(ModifyIntervalActivity.TEN_MINUTES_MILLIS)
    }


}
