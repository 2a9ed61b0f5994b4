/*
 * Checks SmartKeyNotificationService in two ways. After the drive screen has loaded a rental in
 * use, the service posts a notification and stays running. Started on its own, it registers the
 * screen-on and Bluetooth connection receivers and unregisters them when destroyed. The service is
 * built with Robolectric's service controller, so create, startCommand and destroy run only when
 * and in the order the test calls them.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmartKeyNotificationServiceTest {

    @Test
    fun postsTheRentalsSmartKeyNotification() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", kr.mellevo.protocol.server.CarRentalState.DRIVING, kr.mellevo.protocol.Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        // The rental is in use from an hour ago to an hour from now, has its smart key available,
        // and its view expires ten minutes from now.
        driver.currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        // The drive screen loads the rental in use, then SmartKeyServiceStarter starts the service with a plain intent.
        Screens.start(app.deeplink.DriveStatusSchemeIntent(Screens.bundler, uri = android.net.Uri.parse("mellevo://drive")).createIntent(Screens.app))
        // The condition never holds, so this idles three seconds and lets the rental load finish
        // before the service is created.
        Screens.idleUntil(3000) { false }
        val controller = Robolectric.buildService(SmartKeyNotificationService::class.java, Intent(Screens.app, SmartKeyNotificationService::class.java))
        val service = controller.create().startCommand(0, 1).get()
        // It posts the smart key notification of the rental and keeps running.
        val nm = Screens.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(Screens.idleUntil { shadowOf(nm).allNotifications.isNotEmpty() })
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun itsTriggerReceiversListenWhileItRunsAndGoWithIt() {
        // Only the fake backend is set up; no member signs in and no rental exists, so this test
        // looks at the receivers alone.
        Screens.backend()
        val controller = Robolectric.buildService(SmartKeyNotificationService::class.java, Intent(Screens.app, SmartKeyNotificationService::class.java))
        controller.create().startCommand(0, 1)
        Screens.idleUntil(1000) { false }
        // Screen-on and Bluetooth connection changes each reach one of the service's receivers.
        fun receivers() = shadowOf(Screens.app).registeredReceivers.map { it.broadcastReceiver }
        assertTrue(receivers().any { it is app.smartkey.SmartKeyTriggerFactory.ScreenOnReceiver })
        assertTrue(receivers().any { it is app.smartkey.SmartKeyTriggerFactory.ConnectionStateReceiver })
        // Nothing is asserted on this broadcast; it only runs the screen-on receiver while the
        // service is alive, before destroy.
        Screens.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        Screens.idleUntil(500) { false }
        controller.destroy()
        // After destroy, neither receiver type may remain registered with the application.
        assertTrue(Screens.idleUntil { receivers().none { it is app.smartkey.SmartKeyTriggerFactory.ScreenOnReceiver || it is app.smartkey.SmartKeyTriggerFactory.ConnectionStateReceiver } })
    }
}
