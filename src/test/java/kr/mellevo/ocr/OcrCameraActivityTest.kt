/*
 * Drives OcrCameraActivity through driver-licence scans. TextRecognition and CameraController are
 * replaced by shadows, so the test controls both the frames and the shot. showLicence draws the
 * licence text into a JPEG, wraps it as a YUV frame for the analyzer and as a JPEG shot for
 * takePicture, and registers what the backend's image annotation returns for that picture. Each
 * scan flows as follows: the analyzer reads the frame, the activity takes a picture, the backend
 * reads the shot, and the activity finishes with the fields or stays open. The analyzer exists
 * only after startScan, so showLicence must come after it.
 */
package kr.mellevo.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.media.Image
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.view.CameraController
import app.resource2.LicenseType
import app.resource2.ResultCodeGenerator
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.Executor
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.LocalBackend

/**
 * The two shadows replace ML Kit's recognizer factory and the camera controller for every test in
 * this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OcrCameraActivityTest.ShadowTextRecognition::class, OcrCameraActivityTest.ShadowCameraController::class])
class OcrCameraActivityTest {

    /**
     * Each string here is one that the first test expects to see on screen.
     */
    private val args = OcrArgs(LicenseType.DRIVER_LICENSE, backgroundColor = Color.BLACK, messageColor = Color.WHITE,
        topMessage = "Fit the licence in the frame", captureButtonText = "Shoot", actionBarButtonText = "Type it in")

    /**
     * Grants the camera permission before the activity starts, so the scan opens on the camera
     * rather than a permission request.
     */
    private fun startScan(): Activity {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        // What the manifest's MlKitInitProvider does at the app's start (Robolectric creates no providers).
        MlKitContext.initializeIfNeeded(Screens.app)
        // The args travel under the key the activity reads; without them the activity closes, as
        // the second test shows.
        return Screens.start(Intent(Screens.app, OcrCameraActivity::class.java)
            .putExtra(OcrCameraActivity.INTENT_KEY_OCR_START_ARGS, args))
    }

    @Test
    fun licenceScanShowsItsGuideAndTheBarButtonLeavesWithItsResult() {
        Screens.backend()
        val scan = startScan()

        assertTrue(Screens.texts(scan).containsAll(listOf("Fit the licence in the frame", "Shoot", "Type it in")))
        // The close text button is the one that shows actionBarButtonText.
        scan.findViewById<View>(R.id.text_button_close).performClick()
        assertTrue(Screens.idleUntil { scan.isFinishing })
        // Leaving through the bar button reports RESULT_ACTION_BAR instead of a cancel.
        assertEquals(ResultCodeGenerator.RESULT_ACTION_BAR, shadowOf(scan).resultCode)
    }

    @Test
    fun aScanStartedWithoutItsArgsClosesWithoutAResult() {
        Screens.backend()
        // Starting with no args extra finishes at once, with RESULT_CANCELED and no data.
        val scan = Screens.start(Intent(Screens.app, OcrCameraActivity::class.java))

        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
    }

    /**
     * Eight lines: the licence title, the class, the region and number, the resident number, a
     * name and three dates. The same text serves both as the on-device reading and as the cloud
     * reading.
     */
    private val licence = "자동차운전면허증\n1종보통\n11-12-345678-90\n900101-1234567\n홍길동\n2020.01.02.\n2029.12.31.\n2019.05.06."

    /** The camera shows the scan's analyzer a licence, which its recognizer reads; Cloud Vision reads [read] in the shot. */
    private fun showLicence(backend: LocalBackend, read: String) {
        // 1280 by 720, the size that Frame reports.
        val bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        // Each line is drawn 60 px below the previous one, starting at y = 60, so the eight lines
        // end at y = 480.
        licence.lines().forEachIndexed { i, line -> Canvas(bitmap).drawText(line, 40f, 60f + 60 * i, Paint().apply { textSize = 48f }) }
        // These JPEG bytes are the frame's payload, the shot's payload and, base64-encoded, the
        // backend's lookup key.
        val picture = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // CameraX analyses YUV frames and shoots JPEG pictures.
        val frame = Frame(picture, ImageFormat.YUV_420_888)
        // The shadow recognizer looks up text by the Image the frame carries, so the key must be
        // frame.image and not the frame itself.
        ShadowTextRecognition.texts[frame.image] = licence
        // takePicture hands this JPEG frame to the activity's capture callback.
        ShadowCameraController.shot = Frame(picture, ImageFormat.JPEG)
        // The backend answers an annotate request for exactly these bytes with read.
        backend.pictureTexts[Base64.getEncoder().encodeToString(picture)] = read
        // The !! fails if the activity has not yet installed its analyzer.
        ShadowCameraController.analyzer!!.analyze(frame)
    }

    @Test
    fun aLicenceSeenInAFrameIsShotAndTheFieldsReadInTheShotComeBack() {
        val backend = Screens.backend()
        val scan = startScan()
        showLicence(backend, read = licence)

        // A successful read closes the scan with RESULT_OK and an OcrResult under
        // INTENT_KEY_RESULT_DATA.
        assertTrue(Screens.idleUntil { scan.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        val read = shadowOf(scan).resultIntent.getParcelableExtra<OcrResult>(OcrCameraActivity.INTENT_KEY_RESULT_DATA)!!.driverLicense!!
        // "11-12-345678-90" is split into "11" and "12-345678-90". Of the three dates, the second
        // and third fill the last two fields, the way DriverLicenseMatcherTest names issueDate and
        // renewalDate.
        assertEquals(DriverLicense("1종보통", "11", "12-345678-90", "900101-1234567", "2029.12.31.", "2019.05.06."), read)
    }

    @Test
    fun aShotWithNoLicenceFieldReadKeepsTheScanOpenWithoutAResult() {
        val backend = Screens.backend()
        val scan = startScan()
        showLicence(backend, read = "자동차운전면허증")

        // The shot has reached the backend once the annotate POST appears among the served
        // requests.
        assertTrue(Screens.idleUntil { "POST vision/v1/images:annotate" in backend.served })
        // Waits up to 1000 ms for a finish that must not happen; the result is ignored and checked
        // below.
        Screens.idleUntil(1_000) { scan.isFinishing }
        // A shot whose text holds only the title shows the failure message and leaves the scan
        // running.
        assertTrue(Screens.idleUntil { "인식에 실패하였습니다. 다시 시도해주세요." in Screens.texts(scan) })
        assertFalse(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
    }

    /** A picture as the camera hands it: its bytes in the one plane of an [Image] of format [kind], as CameraX wraps it. */
    class Frame(private val bytes: ByteArray, private val kind: Int) : ImageProxy {
        /**
         * The single plane wraps the picture bytes. The row and pixel strides of 0 mean the data
         * is read as an encoded buffer, not as raw pixels.
         */
        private val media = object : Image() {
            override fun getFormat(): Int = kind
            override fun getWidth() = 1280
            override fun getHeight() = 720
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
            })
            override fun close() {}
        }
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, 1280, 720)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat(): Int = kind
        override fun getHeight() = 720
        override fun getWidth() = 1280
        /**
         * The ImageProxy exposes no planes, so anything reading the frame has to go through
         * getImage.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImage(): Image = media
        /**
         * A rotation of 0 means recognition and the shot see the picture upright.
         */
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }

    /** ML Kit's on-device recognizer, whose model Robolectric can't run: it reads in each image the text the test gave. */
    @Implements(TextRecognition::class)
    class ShadowTextRecognition {
        companion object {
            /**
             * Held in the companion, so every client getClient returns shares one map. An image
             * missing from the map reads as empty text, through orEmpty.
             */
            val texts = mutableMapOf<Image, String>()

            /**
             * process returns a completed Task holding a Text with no blocks; every other method
             * on the proxy returns null.
             */
            @JvmStatic @Implementation
            fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
                Proxy.newProxyInstance(TextRecognizer::class.java.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, params ->
                    if (method.name == "process") Tasks.forResult(Text(texts[(params[0] as InputImage).mediaImage].orEmpty(), emptyList<Any>())) else null
                } as TextRecognizer
        }
    }

    /** The camera, which Robolectric lacks: the test hands the analyzer its frames, and a shot gives the test's picture. */
    @Implements(CameraController::class)
    class ShadowCameraController {
        companion object {
            /**
             * Static fields, so the test can reach the analyzer and the shot of the controller the
             * activity created.
             */
            var analyzer: ImageAnalysis.Analyzer? = null
            var shot: ImageProxy? = null
        }

        @Implementation
        fun setImageAnalysisAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
            // Only the analyzer is stored; the executor is dropped, so analyze runs on the thread
            // that calls it.
            Companion.analyzer = analyzer
        }

        @Implementation
        fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
            // The callback runs through the caller's executor, on the thread the activity chose.
            // The shot must be set before the capture, or the !! fails.
            executor.execute { callback.onCaptureSuccess(shot!!) }
        }
    }
}
