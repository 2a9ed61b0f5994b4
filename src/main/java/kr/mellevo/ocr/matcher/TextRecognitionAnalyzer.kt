/*
 * CameraX analyzer that runs ML Kit text recognition on each frame. When the OcrMatcher accepts
 * the text, it passes the result of extract to onMatch.
 */
package kr.mellevo.ocr.matcher

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer

internal class TextRecognitionAnalyzer<T : Any>(
    private val textRecognizer: TextRecognizer,
    private val ocrMatcher: OcrMatcher<T>,
    private val onMatch: (extractedData: T) -> Unit,
) : ImageAnalysis.Analyzer {

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(proxy: ImageProxy) {
        // A frame with no image is closed at once.
        proxy.image?.let { mediaImage ->
            val image = InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees)
            // The frame is closed only when the recognition task completes, after either success
            // or failure. CameraX delivers no further frames until it is closed.
            textRecognizer.process(image)
                .addOnSuccessListener { recognizedText ->
                    val formattedText = recognizedText.text.replace(" ", "").split("\n")
                    if (ocrMatcher.match(formattedText)) {
                        val extractedData = ocrMatcher.extract(formattedText)
                        onMatch(extractedData)
                    }
                }
                .addOnFailureListener(::crashlyticsLogWithRemoteConfig)
                .addOnCompleteListener { proxy.close() }
        } ?: proxy.close()
    }
}
