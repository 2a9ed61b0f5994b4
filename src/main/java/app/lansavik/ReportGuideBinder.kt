/*
 * Binds a PhotoReportingGuide to the report camera screen. Glide loads the guide image URL,
 * center-cropped over a grey placeholder color, into the large guide image and then into the
 * thumbnail, and the title and description texts are set after that.
 */
package app.lansavik

import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda
import kr.mellevo.protocol.server.PhotoReportingGuide
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import mellevo.Mellevo.R

class ReportGuideBinder(
    val activity: ReportCarCameraActivity,
) : Lambda<Unit>(1), (PhotoReportingGuide) -> Unit {

    override fun invoke(item: PhotoReportingGuide) {
        Glide.with(activity)
            .load(item.guideImageUrl)
            .centerCrop()
            .placeholder(R.color.grey030)
            .into(activity.binding.photoGuideImage)
        // Each Glide request takes only one target view, so the same URL is requested again for
        // the thumbnail.
        Glide.with(activity)
            .load(item.guideImageUrl)
            .centerCrop()
            .placeholder(R.color.grey030)
            .into(activity.binding.containerGuidePhoto.guideThumbnail)
        activity.binding.containerGuidePhoto.guideTitle.text = item.title
        activity.binding.containerGuidePhoto.guideDescription.text = item.description
    }
}
