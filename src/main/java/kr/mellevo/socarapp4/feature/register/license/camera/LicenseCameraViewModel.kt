/*
 * Scans a driving license from camera input in two ways and reports the result as signals. Each
 * preview frame passed to processFrame is cropped around its center to the card's aspect ratio and
 * read by the on-device text recognizer, and its detection count is published on fitIndicator. At
 * five or more detections the frame goes to the automatic relay, while a bitmap sent through
 * requestImageProcessingToCloudRecognizer goes to the manual relay. subscribeScanPipeline merges
 * both relays, takes the first image, runs the cloud recognizer on it and sends a scanned, empty
 * or error signal. isCameraActive and isFrameProcessing gate incoming frames, and resume() reopens
 * both gates and resubscribes, because each subscription handles only one image.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.graphics.Bitmap
import android.graphics.ImageFormat
import app.device2.ContextSupplier
import app.dimension.DimensionUtils
import errorhandling.ErrorHandler
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.fotoapparat.preview.Frame
import io.fotoapparat.parameter.Resolution
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

class LicenseCameraViewModel : BaseViewModel() {
    // init
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Set when a frame is accepted. Cleared only when the on-device result is below the threshold,
     * cancelled or failed.
     */
    var isFrameProcessing = false
    private var isCameraActive = false
    /**
     * Read by subscribeScanPipeline during onCreate, so it must be assigned before then; reading
     * an unassigned lateinit property throws.
     */
    lateinit var logErrorFunctions: DebugErrorHandler

    // OCR Client
    private var scanSubscription: Disposable? = null // Disposed before resubscribing
    private val onDeviceRecognizer: FirebaseVisionTextRecognizer =
        FirebaseVision.getInstance().onDeviceTextRecognizer
    private val cloudRecognizer: FirebaseVisionTextRecognizer =
        FirebaseVision.getInstance().cloudTextRecognizer

    // Subject
    private val manualSubject = EventRelay.create<FirebaseVisionImage>() //수동
    private val autoSubject = EventRelay.create<FirebaseVisionImage>() //자동


    /**
     * Latest on-device detection count, starting at 0. It is updated once for each frame the
     * on-device recognizer reads successfully.
     */
    val fitIndicator = StateRelay.create<Int>(0)
    val cropCheck = EventRelay.create<Bitmap>()

    class LicenseScannedSignal(var scannedDrivingLicense: ScannedDrivingLicense) : Signal
    class ErrorSignal(val throwable: Throwable) : Signal
    class EmptyScanSignal : Signal

    /**
     * Manual path: blocks the UI, then feeds the bitmap into the same pipeline the automatic
     * frames use. The cloud recognizer's listeners or the pipeline's error handler unblock the UI.
     */
    fun requestImageProcessingToCloudRecognizer(bitmap: Bitmap) {
        blockUi(true)
        manualSubject.onNext(FirebaseVisionImage.fromBitmap(bitmap))
    }

    override fun onCreate() {
        super.onCreate()
        subscribeScanPipeline()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(LicenseCameraDependenciesModule(contextSupplier)).inject(this)
    }

    /**
     * Reopens both frame gates and resubscribes. Scanning again needs this because the pipeline
     * ends after its first image.
     */
    fun resume() {
        isCameraActive = true
        isFrameProcessing = false
        subscribeScanPipeline()
    }

    fun takePhotoManual() {
        isCameraActive = false
    }

    fun pause() {
        isCameraActive = false
    }

    private fun subscribeScanPipeline() {
        // The first image from either source is sent to the cloud recognizer
        scanSubscription?.dispose()
        // Images emitted after the first are dropped until subscribeScanPipeline runs again from
        // onCreate or resume().
        scanSubscription = manualSubject.flowable()
            .mergeWith(autoSubject.flowable())
            .catchErrorFunctions(
                errorFunctions = logErrorFunctions,
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(this@LicenseCameraViewModel)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { t ->
                    blockUi(false)
                    sendSignal(ErrorSignal(t))
                }.onError,
                onNext = {
                    cloudRecognizer.processImage(it)
                        .addOnSuccessListener {
                            val license = ScannedDrivingLicense.createFromScan(it.text)
                            // An empty parse result is reported as EmptyScanSignal instead of
                            // being passed on as a license.
                            if (license.isEmpty()) {
                                sendSignal(EmptyScanSignal())
                            } else {
                                sendSignal(LicenseScannedSignal(license))
                            }
                        }
                        .addOnCanceledListener {
                            blockUi(false)
                        }
                        .addOnFailureListener {
                            sendSignal(ErrorSignal(it))
                        }
                        .addOnCompleteListener {
                            // A complete listener runs after success, failure or cancellation
                            // alike, so the UI blocked by the manual request or the automatic
                            // hand-off is released in every case.
                            blockUi(false)
                        }
                }
            )

    }

    fun processFrame(frame: Frame) {
        // Drops frames while the camera is paused, while a photo is being taken manually, or while
        // an earlier frame is still being recognized, so at most one frame is in flight.
        if (!isCameraActive || isFrameProcessing) return

        isFrameProcessing = true
        /*OCR 전용 crop*/
        val oneDimen = frame.image
        val oriWidth = frame.size.width
        val oriHeight = frame.size.height
        val sep = oriWidth / 2
        // Worked example with a padding of 60 px: a 1920x1080 frame gives 1800x960, ordered as
        // (960, 1800). 960 * 1.5858 = 1522 fits under 1800, so the result is (960, 1522). Because
        // the frame is landscape, this becomes width 1522 and height 960.
        val cropSize = frame.size.let {
            Resolution(
                width = it.width - framePaddingPx * 2,
                height = it.height - framePaddingPx * 2,
            )
        }.let {
            // Orders the sides as (short, long), so the aspect step treats the card as portrait
            // whatever the frame orientation.
            if (it.width < it.height) {
                it.width to it.height
            } else {
                it.height to it.width
            }
        }.let { (width, height) ->
            // 1. 영상 좌우 최대한 살리기
            val rotateRatio = 1.5858 // license card aspect ratio
            val reportedHeight = (width * rotateRatio).toInt()
            // Keeps the short side and shrinks the long side to the card ratio when that fits.
            // Otherwise it keeps the long side and shrinks the short one, so the crop never
            // exceeds the padded frame.
            if (reportedHeight < height) {
                width to reportedHeight
            } else {
                val reportedWidth = (height / rotateRatio).toInt()
                reportedWidth to height
            }
        }.let { (width, height) ->
            if (frame.size.width < frame.size.height) {
                Resolution(
                    width = width,
                    height = height,
                )
            } else {
                Resolution(
                    width = height,
                    height = width,
                )
            }
        }
        val cropHeight = cropSize.height
        val cropWidth = cropSize.width

        // Centers the crop. In the example above, top = (1080 - 960) / 2 = 60 and left = (1920 -
        // 1522) / 2 = 199.
        val top = (oriHeight - cropHeight) / 2
        val left = (oriWidth - cropWidth) / 2
        val oneDimenSize = cropWidth * cropHeight // Y plane 영역 계산
        // Chroma rows are half the luma rows, rounded up; 960 rows give 480 chroma rows, each
        // cropWidth bytes of interleaved V and U.
        val uvHeight = (cropHeight + 1) / 2 // 4Y : U: V 비율임
        val bufferSize: Int = oneDimenSize + uvHeight * cropWidth // 위 두개 더한게 전체 버퍼 사이즈
        val croppedImage = ByteArray(bufferSize)
        val endX = left + cropWidth - 1 // 루프 endX
        val endY = top + cropHeight - 1 // 루프 endY
        val uvWidth = cropWidth / 2
        val croppedUVgap = cropHeight * cropWidth // UV plane 시작 오프셋
        // Both loops run through endX/endY inclusive, so every crop column and row is copied.
        for (i in left..endX) {
            for (j in top..endY) {
                /*SOURCE*/
                val sourceY = oneDimen[j * oriWidth + i]
                // V and U are read as interleaved pairs (NV21 layout), with oriWidth as the chroma
                // row stride.
                val sourceVU = oriWidth * oriHeight + j / 2 * oriWidth + i / 2 * 2
                val sourceV = oneDimen[sourceVU]
                val sourceU = oneDimen[sourceVU + 1]
                /*DEST*/
                val croppedY = i - left
                val croppedX = j - top
                // croppedY holds the column and croppedX the row, so the index is row * cropWidth
                // + column in the Y plane.
                croppedImage[croppedX * cropWidth + croppedY] = sourceY
                // The destination chroma uses the same interleaved NV21 layout that the metadata
                // below declares: V at even columns, U at odd columns.
                croppedImage[croppedUVgap + croppedX / 2 * cropWidth + croppedY] =
                    if (croppedY % 2 == 0) sourceV else sourceU
            }
        }
        val cropFrame = Frame(cropSize, croppedImage, frame.rotation)
        /*OCR 전용 crop*/

        val iPImage = cropFrame.image
        // camera rotation remapped before applying the 270 degree offset
        val rotation = when (frame.rotation) {
            0 -> 90
            90 -> 0
            180 -> 270
            270 -> 180
            else -> frame.rotation
        }
        val iPMetaData = FirebaseVisionImageMetadata.Builder()
            .setFormat(ImageFormat.NV21)
            .setWidth(cropFrame.size.width)
            .setHeight(cropFrame.size.height)
            .setRotation(
                when ((rotation + 270) % 360) {
                    90 -> FirebaseVisionImageMetadata.ROTATION_90
                    180 -> FirebaseVisionImageMetadata.ROTATION_180
                    270 -> FirebaseVisionImageMetadata.ROTATION_270
                    else -> FirebaseVisionImageMetadata.ROTATION_0
                }
            )
            .build()
        // This same image object goes to the cloud recognizer when the detection count reaches the
        // threshold.
        val iPOcrResult = FirebaseVisionImage.fromByteArray(
            iPImage,
            iPMetaData
        )

        onDeviceRecognizer.processImage(
            iPOcrResult
        )
            .addOnSuccessListener { text ->
                val realTimeDetectionCounts = ScannedDrivingLicense.getRealTimeDetectionCount(text.text)
                fitIndicator.onNext(realTimeDetectionCounts)
                // At five or more detections, further frames stop and this cropped image goes to
                // the automatic relay. isFrameProcessing stays true, so no frame is processed
                // until resume().
                if (realTimeDetectionCounts >= 5) {
                    isCameraActive = false
                    blockUi(true)
                    autoSubject.onNext(iPOcrResult)
                } else {
                    isFrameProcessing = false
                }
            }.addOnCanceledListener {
                isFrameProcessing = false
            }.addOnFailureListener {
                isFrameProcessing = false
            }
    }

    companion object {
        /**
         * Padding removed from each side of the frame before the crop is fitted, converted once
         * from 20 dp to pixels for the device.
         */
        val framePaddingPx = DimensionUtils.dpToPx(20f)
    }
}
