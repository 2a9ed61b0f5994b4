/*
 * Opens a bottom-sheet spinner of license areas and handles item clicks from it. Each click writes
 * the chosen area onto the area button in grey, pushes it to the view model's licenseLocal stream,
 * then closes the sheet. The Boolean argument is ignored, so any call opens the popup.
 */
package app.di.license

import app.device2.getColorCompat
import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSelectionSpinnerPopup
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

class LicenseAreaPickerAction(
    private val activity: RegisterLicenseConfirmActivity,
    private val areaList: List<List<String>>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

        val dropDownPopupWindow =
            BottomSheetSelectionSpinnerPopup
                .builder(activity.context)
                .setTitle(R.array.driver_license_area_expression_type)
                .setItems(areaList)
                .show(activity.supportFragmentManager)

        // show returns a nullable popup; when it is null nothing is subscribed and no area can be
        // recorded.
        if (dropDownPopupWindow != null) {

            // Errors go to the activity's dialogErrorFunctions, and untilDestroyView ties the
            // subscription to the popup's lifetime.
            dropDownPopupWindow
                .itemClicks()
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(dropDownPopupWindow, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError
                ) {

                    activity.binding.drivingLicenseLocalSelectionButton.setText(it)
                    activity.binding.drivingLicenseLocalSelectionButton.setTextColor(
                        activity.getColorCompat(R.color.grey060)
                    )
                    activity.viewModel.licenseLocal.onNext(it.toString())
                    // Dismissal comes last, after the area is stored.
                    dropDownPopupWindow.dismiss()
                }
        }
    }
}
