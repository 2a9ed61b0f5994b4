package kr.mellevo.socarapp4.feature.report.upload

import android.net.Uri
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Uploads one report photo of the rental through the service's photo upload controller and hands the
 * photo on once the server has it.
 */
class ReportingImageHandler(
    private val service: ReportCarUploadService,
    private val rentalId: String,
) : Function<ReportCarImage, SingleSource<ReportCarImage>> {
    override fun apply(image: ReportCarImage): SingleSource<ReportCarImage> =
        service.photoUploadController.uploadPhoto(Uri.parse(image.contentUri.uriString))
            .map { image }
}
