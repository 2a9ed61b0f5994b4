/*
 * Turns a (URI list, Int) pair into a Single of the list joined with the view model's current
 * section and flash state; only the list half of the pair is used.
 */
package app.lansavik

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

internal class ReportCarCameraPhotoStateMapper(
    private val activity: ReportCarCameraActivity
) : (kotlin.Pair<List<@ParameterName("value") UriString>, @ParameterName("value") Int>) -> SingleSource<out Triple<List<UriString>, Optional<String>, Optional<Boolean>>> {
    override fun invoke(p: kotlin.Pair<List<@ParameterName("value") UriString>, @ParameterName("value") Int>): SingleSource<out Triple<List<UriString>, Optional<String>, Optional<Boolean>>> {
        val list = p.first
        // Each first() yields one value, so the zip emits one pair, which map reorders into list,
        // section, flash.
        return Singles.zip(
            activity.viewModel.section.first(),
            activity.viewModel.cameraFlashState.first(),
        ).map { (section, cameraFlashState) -> Triple(list, section, cameraFlashState) }
    }
}
