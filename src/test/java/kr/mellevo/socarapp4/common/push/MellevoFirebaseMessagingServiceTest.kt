package kr.mellevo.socarapp4.common.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.executors.AppSchedulers
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Completable
import mellevo.Mellevo.Screens
import kr.mellevo.socarapp4.feature.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MellevoFirebaseMessagingServiceTest {

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    // The service's controller takes pushes once its stream is subscribed on the push thread: a task queued there
    // after it runs once it is.
    private fun service() = Robolectric.buildService(MellevoFirebaseMessagingService::class.java).create().get()
        .also { Completable.complete().subscribeOn(AppSchedulers.push()).blockingAwait() }

    private val shown get() = shadowOf(Screens.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushToASignedInMemberShowsItsNotification() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val service = service()

        // FCM's data message in the app's push shape (PushMessageMapper): id and message make it the app's own.
        service.onMessageReceived(push("id" to "n-1", "title" to "Your car is ready", "message" to "Zone A, slot 3", "category" to "MY_ACTIVITY"))
        assertTrue(Screens.idleUntil { shown.isNotEmpty() })
        val notification = shown.single()
        // With no "nmnum", a MY_ACTIVITY push takes its category's own id, so a newer one replaces it.
        assertEquals(notification, shadowOf(Screens.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(65538))
        assertEquals("Your car is ready", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Zone A, slot 3", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun aPushWithoutMessageOrWithoutSignInShowsNothing() {
        Screens.backend()
        val service = service()
        service.onMessageReceived(push("id" to "n-2", "title" to "Not the app's"))
        service.onMessageReceived(push("id" to "n-3", "title" to "Signed out", "message" to "hidden"))
        Screens.idleUntil(1_500) { false }
        assertTrue(shown.isEmpty())
    }

    @Test
    fun tappingAPushOpensItsScreenAndRecordsItOpened() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "secret-1", "Driver").member
        Screens.signIn(backend, "driver@example.com")
        val service = service()
        // A land page in the v2 scheme is opened as it is; any other is put under the legacy scheme, and a full link
        // of another scheme wrapped so is unwrapped by ConvertDeepLink.
        for ((id, page) in listOf(10 to "exampleapp-v2://car-rentals", 11 to "car-rentals", 12 to "mellevo-v2://car-rentals")) {
            service.onMessageReceived(push("id" to "n-$id", "message" to "Your rides", "land_page" to page, "nmnum" to "$id"))
            assertTrue(Screens.idleUntil { shown.size == id - 9 })
            val tap = shadowOf(shown.last().contentIntent).savedIntent
            assertTrue(Screens.follow(Screens.start(tap), HistoryActivity::class.java) is HistoryActivity)
        }
        assertTrue(backend.served.contains("POST v4/ConvertDeepLink"))
        // Each push opened is recorded for the member.
        assertTrue(Screens.idleUntil { backend.openedPushes.containsAll((10..12).map { member.id to "n-$it" }) })
    }
}
