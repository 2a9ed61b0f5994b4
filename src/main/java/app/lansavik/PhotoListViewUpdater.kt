/*
 * Renders the photo list state. It toggles the photo group and confirm button, shows the newest
 * photo's thumbnail and count, and flags the take-photo button when the maximum is reached.
 */
package app.lansavik

import app.ui.extensions.setVisible
import app.uri.emptyString
import com.bumptech.glide.Glide
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Updates UI on list update
 */
class PhotoListViewUpdater(
    private val activity: ReportCarCameraActivity
) : (Pair<List<UriString>, Int>) -> Unit {

    override fun invoke(limit: Pair<List<UriString>, Int>) {
        val list = limit.first
        val maxLimit = limit.second

        val hasPhotos = list.isNotEmpty()
        activity.binding.groupPhoto.setVisible(hasPhotos)
        activity.binding.buttonConfirm.setVisible(hasPhotos)
        if (hasPhotos) {
            activity.binding.photoList
                .also { imageView ->
                    Glide.with(activity)
                        .load(list.last().toUri())
                        .centerCrop()
                        .into(imageView)
                }
            // For example, three photos show "+3" next to the last one's thumbnail.
            activity.binding.photoListCount.text = "+${list.size}"
        } else {
            activity.binding.photoList
                .also { imageView ->
                    Glide.with(activity)
                        .clear(imageView)
                }
            activity.binding.photoListCount.text = emptyString()
        }
        // This is exact equality: with a maximum of 5, five photos set the flag that makes
        // PhotoLimitHandler show its limit alert instead of saving.
        activity.binding.buttonTakePhoto.isStateBoolean0 = list.size == maxLimit
    }
}
