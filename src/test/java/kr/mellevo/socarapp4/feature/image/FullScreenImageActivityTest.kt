/*
 * Checks that FullScreenImageActivity, started with a file URI in its StartArgs, records the
 * image's local path in its view model and draws it in photo_view.
 */
package kr.mellevo.socarapp4.feature.image

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import java.io.File
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullScreenImageActivityTest {

    @Test
    fun loadsTheImageItIsGiven() {
        Screens.backend()
        val file = File(Screens.app.cacheDir, "receipt.png")
        // A real 4×4 PNG is written into the cache so the image can actually be decoded and drawn.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Screens.start(Screens.startIntent(FullScreenImageActivity::class.java,
            FullScreenImageActivity.StartArgs(Uri.fromFile(file).toString()))) as FullScreenImageActivity
        assertTrue(Screens.idleUntil { activity.viewModel.cachedImagePath.first().blockingGet().isDefined })
        // For a file URI the cached path is expected to be the file's own path.
        assertEquals(file.path, activity.viewModel.cachedImagePath.first().blockingGet().getOrNull())
        assertTrue(Screens.idleUntil { activity.findViewById<ImageView>(R.id.photo_view)!!.drawable != null })
    }
}
