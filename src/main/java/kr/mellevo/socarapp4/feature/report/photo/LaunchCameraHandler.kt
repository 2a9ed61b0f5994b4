/*
 * Opens the report camera for one Add row. It copies the row's title, section, photo limit,
 * existing photos and guide into the camera's start arguments, adds the loaded flash state, and
 * launches through the activity's result launcher.
 */
package kr.mellevo.socarapp4.feature.report.photo

import gt.ActivityFinisher
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModel.PhotoItemHolder

class LaunchCameraHandler(
  private val activity: ReportCarPhotoActivity,
  private val item: PhotoItemHolder.Add,
) : (Optional<Boolean>) -> Unit {
  override fun invoke(isOnFlash: Optional<Boolean>) {
    val baseActivity = activity.activity
    val cameraLauncher = activity.cameraLauncher
    with(baseActivity) {
      // An absent flash state reaches the camera as null rather than as a default value.
      val startArgs = ReportCarCameraActivity.StartArgs(
        title = item.title,
        section = item.type,
        photoCountLimit = item.countLimit,
        photoList = item.photoList,
        photoGuideView = item.guide,
        flashOn = isOnFlash.getOrNull(),
      )
      startActivityForResult(resultLauncher = cameraLauncher, startArgs = startArgs)
      // This screen stays, so the camera's result comes back to it.
      ActivityFinisher.afterLaunch(this)
    }
  }
}
