/*
 * Notifies the view model of a manual shot, then captures a picture and sends its bitmap to the
 * cloud recogniser once the bitmap is available.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

class TakePhotoLambda(private val activity: RegisterLicenseCameraActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.takePhotoManual()
        activity.fotoapparat
            .takePicture()
            .toBitmap()
            .whenAvailable { bmp ->
                bmp?.let {
                    activity.viewModel.requestImageProcessingToCloudRecognizer(it.bitmap)
                }
            }
    }
}
