/*
 * Shows the guide text view only when a string is present, and always sets its text from
 * getOrEmpty, so an empty Optional overwrites whatever text was shown before.
 */
package app.lansavik

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

class PhotoGuideTextBinder(private val activity: ReportCarCameraActivity) : (Optional<String>) -> Unit {
    override fun invoke(photoGuideText: Optional<String>) {
        activity.binding.photoGuideText.setVisible(photoGuideText.isDefined())
        activity.binding.photoGuideText.text = photoGuideText.getOrEmpty()
    }
}
