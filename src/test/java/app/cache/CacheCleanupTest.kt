/*
 * Seeds each of the four cache folders with one file and starts the migration screen by intent. It
 * then waits until the screen is finishing, checks its result code, and expects every seeded file
 * to be gone.
 */
package app.cache

import android.app.Activity
import android.content.Intent
import app.fileops.CacheFiles
import java.io.File
import kr.mellevo.socarapp4.basement.migration.view.HeavyMigrationActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The version migration screen (as RootActivity starts it) removes the app's cache folders (app.cache.cleanup) and finishes OK.
@RunWith(RobolectricTestRunner::class)
class CacheCleanupTest {
    @Test
    fun migrationDeletesTheCacheFoldersThenFinishes() {
        // Runs before any folder is seeded or any screen is started.
        Screens.backend()
        // mkdirs creates each folder if it is missing. The file "f" in it is what the last step
        // looks for.
        val dirs = listOf("download_temp", "captured_image", "delivery_regions", "delivery_return_regions")
            .map { CacheFiles.getDir(Screens.app, it).apply { mkdirs(); File(this, "f").writeText("x") } }
        val activity = Screens.start(Intent(Screens.app, HeavyMigrationActivity::class.java))
        // assertTrue fails if idleUntil reports that the activity never started finishing.
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The folder path is the failure message, so a leftover file names its folder.
        dirs.forEach { assertFalse(it.path, File(it, "f").exists()) }
    }
}
