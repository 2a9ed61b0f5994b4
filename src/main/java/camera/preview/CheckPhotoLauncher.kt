/*
 * Starts CheckPhotoActivity for the given photo URIs. The URIs are wrapped in StartArgs and
 * written into the intent through the StateBundler, under a key built from the StartArgs qualified
 * class name. The intent then goes through pickerLauncher, so the outcome comes back to that
 * launcher's result callback.
 */
package camera.preview

import android.content.Intent
import android.net.Uri
import kr.mellevo.photo.camera.CameraPreviewActivity
import kr.mellevo.photo.check.CheckPhotoActivity

internal class CheckPhotoLauncher(
    private val activity: CameraPreviewActivity,
) : (List<Uri>) -> Unit {
    override fun invoke(photoUris: List<Uri>) {
        Intent(activity, CheckPhotoActivity::class.java)
            .let { intent ->
                activity.intentExtractor.putToStartIntent(
                    intent,
                    CheckPhotoActivity.StartArgs::class.qualifiedName + "<start-intent-args>",
                    CheckPhotoActivity.StartArgs(photoUris),
                    CheckPhotoActivity.StartArgs::class,
                )
                activity.pickerLauncher.launch(intent)
            }
    }
}
