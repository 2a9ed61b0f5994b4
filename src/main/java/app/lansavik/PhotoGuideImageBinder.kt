/*
 * Shows the photo guide image group when a PhotoReportingGuide is present and hides it when the
 * Optional is empty; the guide's contents are never read.
 */
package app.lansavik

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PhotoReportingGuide
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

class PhotoGuideImageBinder(private val activity: ReportCarCameraActivity) : (Optional<PhotoReportingGuide>) -> Unit {
    override fun invoke(photoGuideImage: Optional<PhotoReportingGuide>) {
        activity.binding.groupPhotoGuideImage.setVisible(photoGuideImage.isDefined())
    }
}
