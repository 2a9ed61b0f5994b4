/*
 * Shows a bottom-sheet picker of driving license classes and handles its item clicks: each pick
 * writes the chosen label onto the selection button, sets its text color, pushes the parsed
 * license type to the view model and closes the sheet. The Boolean argument is ignored. Click
 * handling stays subscribed until the view is destroyed.
 */
package app.di.license

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.device2.getColorCompat
import app.lifecycle7.untilDestroyView
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import kr.mellevo.socarapp4.feature.register.license.LicenseType
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

class ShowLicenseClassPopup(
    private val activity: RegisterLicenseConfirmActivity,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        with(activity) {
            // The same array feeds the popup and is indexed by the clicked position, so labels and
            // indices stay aligned.
            val drivingClassList = resources.getTextArray(R.array.driving_license_class_list)
            // With ?.run, a null result from show means no click handling is attached.
            BottomSheetSpinnerPopup.builder(context)
                .setTitle(R.string.driver_license_type)
                .setItems(drivingClassList)
                .show(supportFragmentManager)?.run {
                    // repeatWhen resubscribes when the click stream completes, and
                    // onBackpressureLatest keeps only the newest click if handling falls behind.
                    itemClicks()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroyView(this, true)
                        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { index ->
                            drivingClassList[index].let { selected ->
                                binding.drivingLicenseClassSelectionButton.apply {
                                    text = selected
                                    // The qualified this reaches the injected activity, because
                                    // plain this inside apply is the button.
                                    setTextColor(this@ShowLicenseClassPopup.activity.getColorCompat(R.color.grey060))
                                }
                                // The label is parsed back into a license type, so each array
                                // entry must be a string LicenseType.fromString accepts.
                                viewModel.licenseClass.onNext(LicenseType.fromString(selected.toString()))
                            }
                            dismiss()
                        })
                }
        }
    }
}
