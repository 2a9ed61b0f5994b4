/*
 * Checks how the side menu banner is sized. The test writes a 640x160 blue PNG to the cache and
 * serves it as the SIDE_BANNER ad, signs in, and opens MainActivity. It then taps the menu button
 * through the window and advances the main looper in 16 ms steps, calling computeScroll each time,
 * until the drawer is open. Finally it waits for the loaded bitmap. Native graphics mode supplies
 * real bitmaps, and the fixed 360dp mdpi configuration fixes the screen width.
 */
package kr.mellevo.socarapp4.feature.sidebar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import java.io.File
import java.time.Duration
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.socarapp4.feature.main.MainActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The side menu's banner (drawer_rent_map.xml's sidebar_banner), drawn by SidebarBannerBinder with Glide.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SidebarBannerTest {

    @Test
    fun aServed640x160BannerIsDrawnAtItsBoxsWidthWithItsHeightByRatio() {
        val backend = Screens.backend()
        val file = File(Screens.app.cacheDir, "side-640x160.png")
        // A 640 by 160 image has a 4:1 ratio, which is why the banner's expected height is a
        // quarter of its width.
        file.outputStream().use { Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.bannerAds[BannerType.SIDE_BANNER] = listOf(BannerAd("side-1", Uri.fromFile(file).toString(), "mellevo://settings"))
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
        val menu = main.findViewById<View>(R.id.button_menu)
        // The test waits for the button to be laid out, because an unlaid view has an empty rect
        // and cannot be hit.
        assertTrue(Screens.idleUntil { menu.isShown && menu.width > 0 })
        // A tap on Main's menu button, through the window, opens the side menu frame by frame.
        val at = Rect().also { assertTrue(menu.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and then UP, both with down time t and at the button's exact centre, reach the
            // window as a single tap.
            main.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        val drawer = main.binding.drawerLayout
        // Each pass moves the clock on by one 16 ms frame and calls computeScroll, which moves the
        // drawer's slide forward because Robolectric draws no frames by itself.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll(); drawer.isDrawerOpen(main.binding.drawerSideLayout) })
        // The banner takes its box's width and a quarter of it in height, and Glide draws the image at that size,
        // so the box stays shown.
        val box = main.findViewById<View>(R.id.sidebar_banner_container)
        val banner = main.findViewById<ImageView>(R.id.sidebar_banner)
        // The test allows up to 30 s for Glide, and waits until the ImageView holds a
        // BitmapDrawable whose bitmap is wider than one pixel.
        assertTrue(Screens.idleUntil(30_000) { box.isShown && ((banner.drawable as? BitmapDrawable)?.bitmap?.width ?: 0) > 1 })
        assertTrue(box.width > 0)
        assertEquals(box.width, banner.width)
        // Integer division: a 320 px wide box, for example, gives an 80 px high banner, matching
        // the image's 640:160 ratio.
        assertEquals(box.width / 4, banner.height)
        // The bitmap matches the box width rather than the source's 640 px, so Glide decoded the
        // image at the view's size.
        assertEquals(box.width, (banner.drawable as BitmapDrawable).bitmap.width)
        assertTrue(box.isShown)
    }
}
