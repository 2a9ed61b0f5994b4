/*
 * Robolectric tests of the screens that close a bike ride: billing a ride through the loading
 * screen, a ride the server has no record of, and the return-shot preview. Each test builds a
 * backend with `Screens.backend()`, adds and signs in a member, and starts the activity from
 * `Screens.startIntent` with that activity's `StartArgs`. It then polls either the screen's texts
 * or views, or the backend's `served` log of requests, with `Screens.idleUntil`. The first two
 * tests differ only in whether `bikeRides` holds the ride id passed in `StartArgs`, and they
 * expect opposite outcomes.
 */
package kr.mellevo.socarapp4.feature.bike

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import java.io.File
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BikeRideEndScreensTest {

    @Test
    fun billLoadingPaysTheRideAndShowsItsFinishBanner() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // The key "ride-1" is the id passed in `StartArgs` below. Its banner title is the text the
        // succeed screen must show.
        backend.bikeRides["ride-1"] = GetJaltaLixFinishBannerResult(title = "Thanks for riding")
        Screens.signIn(backend, "driver@example.com")

        val loading = Screens.start(Screens.startIntent(BraraNixLoadingActivity::class.java, BraraNixLoadingActivity.StartArgs("ride-1")))
        // `Screens.follow` is given the loading screen and the screen class expected next, and the
        // test checks the result's type.
        val succeed = Screens.follow(loading, BraraNixSucceedActivity::class.java)
        assertTrue(succeed is BraraNixSucceedActivity)
        // The banner text is polled because it can appear after the succeed screen has opened.
        assertTrue(Screens.idleUntil { "Thanks for riding" in Screens.texts(succeed) })
        // `served` holds requests as "METHOD path" strings, so this shows the bill was requested
        // on the way to the succeed screen.
        assertTrue("POST ebike/mellevo-app/v1/CreateJaltaLixBill" in backend.served)
    }

    @Test
    fun aRideTheServerDoesNotKnowIsNotBilledAsPaid() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")

        // No `bikeRides` entry is added for "ride-9", unlike the first test.
        val loading = Screens.start(Screens.startIntent(BraraNixLoadingActivity::class.java, BraraNixLoadingActivity.StartArgs("ride-9")))
        // The test waits for the bill request first, so the "nothing happened" checks below are
        // not made before the screen has even tried.
        assertTrue(Screens.idleUntil { "POST ebike/mellevo-app/v1/CreateJaltaLixBill" in backend.served })
        // The condition is never true, so this only runs the loop for 1_000 to give a late
        // navigation time to happen. Its result is ignored.
        Screens.idleUntil(1_000) { false }
        // No next screen was started and the loading screen is still open.
        assertNull(shadowOf(Screens.app).nextStartedActivity)
        assertFalse(loading.isFinishing)
    }

    @Test
    fun returnShotShowsThePhotoAndConfirmCloses() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val file = File(Screens.app.cacheDir, "shot.png")
        // A real 4x4 PNG in the cache dir gives the screen a file uri it can load.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // BikeMapActivity's ReturnShotLauncher: the image url of the return shot.
        val shot = Screens.start(Screens.startIntent(BriveRexActivity::class.java, BriveRexActivity.StartArgs(Uri.fromFile(file).toString())))
        // A non-null drawable on the image view shows the photo at that uri was loaded.
        assertTrue(Screens.idleUntil { shot.findViewById<ImageView>(R.id.bike_return_shot)!!.drawable != null })
        val confirm = shot.findViewById<android.view.View>(R.id.button_bike_return_shot_confirm)!!
        assertTrue(confirm.isShown)
        confirm.performClick()
        // The confirm click alone finishes the screen; no request is checked.
        assertTrue(Screens.idleUntil { shot.isFinishing })
    }
}
