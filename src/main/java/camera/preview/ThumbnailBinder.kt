/*
 * Shows a thumbnail by setting the photo count text and loading the thumbnail URI into the preview
 * view with Glide, tied to the activity's lifecycle.
 */
package camera.preview

import com.bumptech.glide.Glide
import kr.mellevo.photo.camera.CameraPreviewActivity
import kr.mellevo.photo.camera.PhotoThumbnail

internal class ThumbnailBinder(
    private val activity: CameraPreviewActivity,
) : (PhotoThumbnail) -> Unit {
    override fun invoke(photoThumbnail: PhotoThumbnail) {
        activity.binding.photoListCount.text = photoThumbnail.photoCountText
        Glide.with(activity)
            .load(photoThumbnail.uri)
            .into(activity.binding.photoPreview)
    }
}
