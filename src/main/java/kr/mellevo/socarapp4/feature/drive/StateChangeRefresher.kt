/*
 * Refreshes the drive status view model on every bottom sheet state change, ignoring which state
 * it was.
 */
package kr.mellevo.socarapp4.feature.drive

class StateChangeRefresher(
    val activity: DriveStatusActivity,
) : (BottomSheetSmartKey.State) -> Unit {
    override fun invoke(state: BottomSheetSmartKey.State) {
        activity.viewModel.refresh()
    }
}
