package kr.mellevo.socarapp4.feature.drive.wash.report.upload

import android.net.Uri
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Uploads one car-wash photo of the rental and keeps the server's answer on the image.
 */
class ReportImageUpload(
    private val service: ReportCarWashUploadService,
    private val rentalId: String,
) : Function<ReportCarWashImage, SingleSource<ReportCarWashImage>> {
    override fun apply(image: ReportCarWashImage): SingleSource<ReportCarWashImage> =
        service.photoUploadController.uploadPhoto(Uri.parse(image.contentUri))
            .map { result -> image.apply { uploadPhotoResult = result } }
}
