/*
 * Runs text recognition through CloudVisionApi and returns the recognized text of the first image
 * response, split into lines.
 */
package ocr

import app.ocr2.CloudVisionApi
import io.reactivex.Single
import app.firebase.Analytics
import kr.mellevo.ocr.network.model.CloudVisionRequest
import rx.single.subscribeOnIo

class OcrTextProcessor(private val cloudVisionService: CloudVisionApi) {
    fun processImage(request: CloudVisionRequest): Single<List<String>> {
        return cloudVisionService.processTextRecognize(Analytics.getApiKey(), request)
            .map {
                // Any missing link becomes "", which splits to [""], so the list is never empty.
                // Text "A\nB" gives ["A", "B"].
                it
                    .imageResponse
                    .firstOrNull()
                    ?.fullTextAnnotation
                    ?.text
                    .orEmpty()
                    .split("\n")
            }.subscribeOnIo()
    }
}
