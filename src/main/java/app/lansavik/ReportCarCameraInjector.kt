/*
 * Interface with one method that receives a ReportCarCameraActivity for injection.
 */
package app.lansavik

import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

interface ReportCarCameraInjector {

    fun inject(activity: ReportCarCameraActivity)
}
