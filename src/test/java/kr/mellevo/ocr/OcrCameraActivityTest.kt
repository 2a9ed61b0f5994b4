package kr.mellevo.ocr

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.resource2.LicenseType
import app.resource2.ResultCodeGenerator
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.mlkit.common.internal.MlKitInitProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OcrCameraActivityTest {

    @Test
    fun licenceScanShowsItsGuideAndTheBarButtonLeavesWithItsResult() {
        Screens.backend()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        // The system creates the providers that the manifest declares at the app's start; Robolectric leaves them.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "mellevo.Mellevo.mlkitinitprovider")
        val args = OcrArgs(LicenseType.DRIVER_LICENSE, backgroundColor = Color.BLACK, messageColor = Color.WHITE,
            topMessage = "Fit the licence in the frame", captureButtonText = "Shoot", actionBarButtonText = "Type it in")
        val scan = Screens.start(Intent(Screens.app, OcrCameraActivity::class.java)
            .putExtra(OcrCameraActivity.INTENT_KEY_OCR_START_ARGS, args))

        assertTrue(Screens.texts(scan).containsAll(listOf("Fit the licence in the frame", "Shoot", "Type it in")))
        scan.findViewById<View>(R.id.text_button_close).performClick()
        assertTrue(Screens.idleUntil { scan.isFinishing })
        assertEquals(ResultCodeGenerator.RESULT_ACTION_BAR, shadowOf(scan).resultCode)
    }
}
