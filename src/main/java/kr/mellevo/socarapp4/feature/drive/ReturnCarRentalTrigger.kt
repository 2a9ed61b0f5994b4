/*
 * Ignores the bottom-sheet state and calls tryReturnCarRental on the smart-key view model.
 */
package kr.mellevo.socarapp4.feature.drive

private fun DriveStatusActivity.ReturnCarRentalTrigger() = { _: BottomSheetSmartKey.State ->
    smartKeyViewModel.tryReturnCarRental()
}
