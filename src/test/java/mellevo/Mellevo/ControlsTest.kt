/*
 * Robolectric tests that toolbar icons and buttons are visible, sized, and labelled, and that
 * tapping them opens the right screen or closes the current one. shown() and icon() check a view's
 * visibility, size and drawable. tap() scrolls a view into the window and sends a real DOWN/UP
 * pair at its centre. opened() polls the app for the next started activity. The Settings loop
 * pauses and resumes its activity controller after each tap, as if the member had come back from
 * the screen that was opened.
 */
package mellevo.Mellevo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import java.time.Duration
import kr.mellevo.designsystem.button.DesignComponentButton
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Toolbar icons and buttons as a member sees them: shown with a size, and carrying a word or an image. */
@RunWith(RobolectricTestRunner::class)
class ControlsTest {

    /**
     * Asserts that the view is shown, with non-zero width and height, and returns it for further
     * checks.
     */
    private fun Activity.shown(id: Int): View =
        findViewById<View>(id)!!.also { assertTrue(it.isShown && it.width > 0 && it.height > 0) }

    /**
     * The clickable area must be shown, and the icon inside it must hold a drawable.
     */
    private fun Activity.icon(area: Int, icon: Int): View =
        shown(area).also { assertTrue(findViewById<ImageView>(icon)!!.drawable != null) }

    @Test
    fun settingsShowsItsBackIconAndSignOutWordAndTheIconLeaves() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        val settings = Screens.start(Intent(Screens.app, SettingsActivity::class.java))
        // The member's e-mail appearing shows that the signed-in account has been loaded into the
        // screen.
        assertTrue(Screens.idleUntil { "driver@example.com" in Screens.texts(settings) })
        assertEquals(settings.getString(R.string.logout), (settings.shown(R.id.button_sign_out) as DesignComponentButton).text.toString())
        // Settings shows a back icon, not a close one.
        assertFalse(settings.findViewById<View>(R.id.area_close)!!.isShown)
        // The back icon's tap must finish Settings.
        settings.icon(R.id.area_back, R.id.icon_back).performClick()
        assertTrue(Screens.idleUntil { settings.isFinishing })
    }

    /** A finger's tap at the view's place: brought into the window by its scroll view, then DOWN and UP at its centre. */
    private fun Activity.tap(id: Int) {
        val v = shown(id)
        // With immediate set to true, enclosing scroll views bring the view's whole rectangle into
        // the window.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        // This call comes between the scroll and reading the view's on-screen rectangle.
        Screens.idleUntil { true }
        // The rectangle must be non-empty, or the tap would land outside the view.
        val at = Rect().also { assertTrue(v.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
    }

    private fun opened(): Intent? {
        var next: Intent? = null
        // Robolectric's getNextStartedActivity takes the intent off its queue, so each call sees
        // only the activities started since the last one; if none starts in time, the result is
        // null.
        Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun tapsOnSettingsMenuItemsAndMainsMenuAndNotificationButtonsOpenTheirScreensAndTheDrawer() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        // A controller is kept, rather than just the activity, so the loop can pause and resume
        // Settings.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, Intent(Screens.app, SettingsActivity::class.java)).setup()
        val settings = screen.get()
        assertTrue(Screens.idleUntil { "driver@example.com" in Screens.texts(settings) })
        for ((item, opens) in listOf(
            R.id.button_password to WebViewActivity::class.java,
            R.id.button_sns_login to SnsConnectActivity::class.java,
            R.id.button_setting_my_favorites_location to FavoritesLocationListActivity::class.java,
            R.id.button_payment_license to WebViewActivity::class.java,
            R.id.button_cash_receipts to WebViewActivity::class.java,
            R.id.button_credit_history to WebViewActivity::class.java,
            R.id.button_voucher to VoucherActivity::class.java,
            R.id.button_unpaidList to WebViewActivity::class.java,
            R.id.button_notifications to MarketingAgreementActivity::class.java,
            R.id.button_leave_membership to WebViewActivity::class.java,
        )) {
            settings.tap(item)
            // The item's resource name is the failure message; the opened component must be the
            // expected class.
            assertEquals(settings.resources.getResourceEntryName(item), opens.name, opened()?.component?.className)
            screen.pause().resume() // back on Settings from the screen it opened
        }

        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(Screens.app, MainActivity::class.java)).setup()
        val main = home.get()
        // The condition never holds, so this only lets two seconds pass while Main settles.
        Screens.idleUntil(2000) { false }
        // the notification button's link opens the notification page through the app's link routes
        main.tap(R.id.button_notification)
        // Screens.follow starts the opened intent and follows the app's link routes until it
        // reaches a WebViewActivity.
        assertTrue(Screens.follow(Screens.start(opened()!!), WebViewActivity::class.java) is WebViewActivity)
        home.pause().resume()
        main.tap(R.id.button_menu)
        // the drawer slides open over the frames that the window draws as the clock runs
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        assertTrue(Screens.idleUntil {
            // Each pass moves the clock by 20 ms and draws one frame, which moves the drawer's
            // slide forward until it reports open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            main.window.decorView.draw(frame)
            main.binding.drawerLayout.isDrawerOpen(main.binding.drawerSideLayout)
        })
    }

    @Test
    fun theReportCameraShowsItsCloseLensAndFlashIconsAndItsShutterAndCloseLeaves() {
        Screens.backend()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        // The report camera is started with a limit of five photos.
        val camera = Screens.start(Screens.startIntent(ReportCarCameraActivity::class.java, ReportCarCameraActivity.StartArgs(photoCountLimit = 5)))
        camera.icon(R.id.area_action_start_1, R.id.icon_action_start_1)
        camera.icon(R.id.area_action_start_2, R.id.icon_action_start_2)
        camera.shown(R.id.button_take_photo)
        // Both the lens and flash icons are checked before close is tapped.
        camera.icon(R.id.area_close, R.id.icon_close).performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        // Leaving through close finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }
}
