/*
 * When no rental is found, collapses the smart key bottom sheet to SMALL and then refreshes the
 * drive status view model.
 */
package kr.mellevo.socarapp4.feature.drive

class SmartKeySmallStateHandler(
    val activity: DriveStatusActivity,
) : (SmartKeyViewModel.NotFoundRentalSignal) -> Unit {
    override fun invoke(signal: SmartKeyViewModel.NotFoundRentalSignal) {
        activity.smartKeyViewModel.bottomSheetState.onNext(BottomSheetSmartKey.State.SMALL)
        activity.viewModel.refresh()
    }
}
