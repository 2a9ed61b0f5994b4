/*
 * One Robolectric test of the whole bike return. It shoots a return photo, sends it, and ties it
 * to the ride. It then follows the app through billing to the succeed screen while recording each
 * screen passed. The ride is set up the way billing needs it: it is owned by the member and has a
 * finish banner. The camera and storage permissions are granted up front.
 */
package kr.mellevo.socarapp4.feature.bike.takereturnphoto

import android.Manifest
import android.view.View
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BikeTakeReturnPhotoActivityTest {

    @Test
    fun returnPhotoIsTakenSentAndTiedToTheRideThenTheRideIsBilledToTheSucceedScreen() {
        val backend = Screens.backend()
        backend.addMember("rider@example.com", "secret-1", "Rider")
        Screens.signIn(backend, "rider@example.com")
        // The ride belongs to the signed-in member, and the banner entry lets the later bill lead
        // to the succeed screen.
        backend.bikeRiders["ride-1"] = backend.members.getValue("rider@example.com").member.id
        backend.bikeRides["ride-1"] = kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult(title = "Thanks for riding")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As the bike map's TakeReturnPhotoLauncher starts it, for the ride being returned.
        val screen = Screens.start(Screens.startIntent(BikeTakeReturnPhotoActivity::class.java,
            BikeTakeReturnPhotoActivity.StartArgs("ride-1"))) as BikeTakeReturnPhotoActivity

        screen.findViewById<View>(R.id.camera_shooting_button).performClick()
        // The photo file is set once the shutter click has been handled. Only after that does the
        // confirm button become visible.
        assertTrue(Screens.idleUntil { screen.viewModel.takeAPhotoFile.first().blockingGet().isDefined })
        assertEquals(View.VISIBLE, screen.binding.buttonBriveRexConfirm.visibility)

        screen.binding.buttonBriveRexConfirm.performClick()
        // `bikeReturnShots` maps each uploaded shot to its ride id, so "ride-1" among the values
        // ties the photo to this ride.
        assertTrue(Screens.idleUntil { "ride-1" in backend.bikeReturnShots.values })
        val passed = mutableListOf<String>()
        // The callback records each screen `follow` passes through on the way to the succeed
        // screen.
        val next = Screens.follow(screen, BraraNixSucceedActivity::class.java) { passed += it.javaClass.simpleName }
        assertTrue(next is BraraNixSucceedActivity)
        // Through the bill: the ride is billed before the succeed screen opens.
        assertEquals(listOf("BikeTakeReturnPhotoActivity", "BraraNixLoadingActivity", "BraraNixSucceedActivity"), passed)
        // The bill request is in `served`, confirming the ride was billed along the way.
        assertTrue("POST ebike/mellevo-app/v1/CreateJaltaLixBill" in backend.served)
    }
}
