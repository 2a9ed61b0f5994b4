package kr.mellevo.socarapp4.feature.returns.location.upload

import android.net.Uri
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Uploads one return-location photo of the rental and keeps the server's answer on the image.
 */
class ImagePoster(
    private val service: ReturnLocationImageUploadService,
    private val rentalId: String,
) : Function<ReturnLocationImage, SingleSource<ReturnLocationImage>> {
    override fun apply(image: ReturnLocationImage): SingleSource<ReturnLocationImage> =
        service.photoUploadController.uploadPhoto(Uri.parse(image.contentUri.uriString))
            .map { result -> image.apply { uploadPhotoResult = result } }
}
