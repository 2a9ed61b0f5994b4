/*
 * Turns camera frames into driver license data by sending a frame as a Base64 image in a cloud
 * text recognition request, then matching the returned text. An atomic flag lets only one frame be
 * processed at a time. Outcomes go out on one relay as UiBlock, OcrSuccess, OcrFailure and
 * SnackBar signals, which the activity's observers turn into loading views, a result, camera
 * rebinding and snackbars.
 */
package kr.mellevo.ocr

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.squareup.moshi.JsonDataException
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.ocr.matcher.OcrMatcher
import kr.mellevo.ocr.network.model.CloudVisionRequest
import kr.mellevo.ocr.network.model.Image
import kr.mellevo.ocr.network.model.ImageRequest
import app.resource2.LicenseType
import app.resource2.isNull
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import ocr.OcrTextProcessor
import io.reactivex.Single
import app.relay.EventRelay
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle6.AutoDisposeViewModel
import java.util.concurrent.atomic.AtomicBoolean
import android.util.Base64

class OcrViewModel(
    private val controller: OcrTextProcessor,
    private val driverLicenseMatcher: OcrMatcher<DriverLicense>,
    private val logErrorFunctions: DebugErrorHandler
) : AutoDisposeViewModel() {

    /**
     * True while a frame is in flight. In processCloud, getAndSet lets only the first caller
     * through, and the early return, error and success paths each set it back to false.
     */
    private val isProcessing = AtomicBoolean(false)

    /**
     * Read by processCloud, so it must be assigned before the first frame or the access throws.
     */
    lateinit var ocrType: LicenseType
    val signals: EventRelay<Any> = EventRelay.create() // Object
    /**
     * Write-once: the setter ignores any assignment after the first non-null value. While it stays
     * null, failures show the fixed default text.
     */
    var snackBarMessage: String? = null
        set(value) {
            if (field == null) field = value
        }

    data class OcrSuccess(val driverLicense: DriverLicense?)
    class OcrFailureSignal
    data class UiBlockSignal(val isBlock: Boolean)
    data class SnackBarSignal(val message: String)

    // image 파일을 전달 받아서 server(google cloud vision) 에 request > text 변환 > 필요정보 추출
    @OptIn(ExperimentalGetImage::class)
    fun processCloud(sourceImage: ImageProxy) {
        /**
         * Example: if frame A is still processing, frame B sees true here, skips all work and is
         * only closed in the else branch.
         */
        if (!isProcessing.getAndSet(true)) {
            // A proxy without an image cannot be encoded. The flag is cleared here, so later
            // frames are still processed.
            if (sourceImage.image == null) {
                isProcessing.set(false)
                sourceImage.close()
                return
            }

            when (ocrType) {
                LicenseType.DRIVER_LICENSE -> {
                    // 1. Loading 페이지 띄우기
                    signals.onNext(UiBlockSignal(true))

                    // Encoding is deferred into the chain, so it runs only once the chain is
                    // subscribed below, and an encoding failure reaches onError like a network
                    // one.
                    Single.fromCallable { sourceImage.toBase64() }
                        .map { imageBase64 ->
                            // image 파일 to detect mode 객체 변환
                            CloudVisionRequest(listOf(ImageRequest(Image(imageBase64))))
                        }
                        .flatMap { cloudVisionRequest ->
                            // detect mode 객체 >> 서버(Google cloud vision)로 request
                            controller.processImage(cloudVisionRequest)
                        }
                        .subscribeOnIo()
                        .untilLifecycle(this)
                        .subscribeBy(
                            onError = (ErrorHandler.fromOnError {
                                // The error path clears the flag, lifts the UI block and closes
                                // the frame before signalling failure, which the activity answers
                                // by rebinding the camera.
                                isProcessing.set(false)
                                signals.onNext(UiBlockSignal(false))
                                sourceImage.close()
                                signals.onNext(OcrFailureSignal())
                                // Only a JSON parsing error adds a snackbar. Other errors produce
                                // just the failure signal and go to logErrorFunctions, which is
                                // combined with this handler.
                                if (it is JsonDataException) {
                                    // json 파싱 시 해당 에러 발생
                                    signals.onNext(
                                        SnackBarSignal(
                                            message = snackBarMessage
                                                ?: "인식에 실패하였습니다. 다시 시도해주세요."
                                        )
                                    )
                                }
                            } + logErrorFunctions).onError,
                            onSuccess = { dataSet ->
                                isProcessing.set(false)
                                signals.onNext(UiBlockSignal(false))

                                val dataPair = driverLicenseMatcher.extract(dataSet)
                                when (ocrType) {
                                    // The extracted license's isNull decides the outcome: true
                                    // emits a failure signal plus a snackbar, and false emits
                                    // OcrSuccess carrying the license.
                                    LicenseType.DRIVER_LICENSE -> (dataPair as DriverLicense).isNull
                                }.also { isFailed ->
                                    if (isFailed) {
                                        signals.onNext(OcrFailureSignal())
                                        // Snackbar 용도
                                        signals.onNext(SnackBarSignal(message = snackBarMessage ?: "인식에 실패하였습니다. 다시 시도해주세요."))
                                    } else {
                                        // 결과를 담는 단계
                                        signals.onNext(OcrSuccess(driverLicense = dataPair))
                                    }
                                }
                                sourceImage.close()
                            }
                        )
                }
            }
        } else {
            // The frame is closed unprocessed so the camera can deliver the next one.
            sourceImage.close()
        }
    }
}

/**
 * The frame's first plane, Base64-encoded (flag 0 is Base64.DEFAULT, which wraps the output).
 */
@OptIn(ExperimentalGetImage::class)
private fun ImageProxy.toBase64(): String {
    // The non-null assertion relies on processCloud returning early for frames without an image.
    val byteBuffer = image!!.planes[0].buffer
    val byteArray = ByteArray(byteBuffer.remaining())
    // Copies every byte from the buffer's current position to its limit.
    byteBuffer.get(byteArray)
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}
