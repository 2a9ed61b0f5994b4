/*
 * Starts the camera screen for taking wash photos, given the wash type and the photos already
 * taken. The title depends on the type, while the cap of five photos and the guide text are the
 * same for both types.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.WashType
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import mellevo.Mellevo.R

/**
 * 카메라 열기
 *
 */
class OpenCameraAction(
    private val activity: ReportCarWashActivity,
    private val contextProvider: ReportCarWashActivity.AddPhotoHolder
) : (Pair<WashType, List<UriString>>) -> Unit {

    override fun invoke(pair: Pair<WashType, List<UriString>>) {
        val (washType, photoList) = pair
        // Launching through the activity's resultLauncher means the camera result comes back to
        // that launcher's callback, not to this action. The guide string's key names a five-photo
        // limit, so a change to photoCountLimit needs matching text.
        activity.activity.startActivityForResult(
            startArgs = ReportCarCameraActivity.StartArgs(
                title = contextProvider.context.getString(
                    when (washType) {
                        WashType.AUTO -> R.string.carwash_autowash_shooting_title
                        WashType.HAND -> R.string.carwash_handwash_shooting_title
                    }
                ),
                photoCountLimit = 5,
                photoList = photoList,
                guideTextList = listOf(
                    contextProvider.context.getString(R.string.alert_carwash_photo_limit_5ea_guide)
                )
            ),
            resultLauncher = activity.resultLauncher
        )
    }

}
