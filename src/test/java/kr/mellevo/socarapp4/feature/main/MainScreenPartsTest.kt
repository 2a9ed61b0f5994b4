/*
 * Drives MainActivity end to end: each test seeds the Screens backend (members, reservations,
 * popup ads, layout components, banners, sidebar menus), signs in or starts from the launcher,
 * then polls with Screens.idleUntil for the expected UI state. tap and swipe send synthetic
 * MotionEvents through a window's dispatchTouchEvent, so hit-testing, visibility, clipping and
 * gesture handling all take part, unlike performClick. Many waits step the main looper 16 ms per
 * poll so animations, flings and drawer slides advance frame by frame. The class's mdpi qualifier
 * makes one dp one pixel on a 360×640 screen, which the pixel checks rely on.
 */
package kr.mellevo.socarapp4.feature.main

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import java.util.concurrent.CountDownLatch
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import java.io.File
import kr.mellevo.lib.view.widget.InfiniteViewPager
import kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.StayReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.TrainReservation
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.MyReservation
import kr.mellevo.protocol.config.app.v4.BannerV4
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import android.widget.TextView
import app.web.WebUrls
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.ImageFile
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v5.CollectionHalfV5
import kr.mellevo.protocol.config.app.v5.CollectionItemV5
import kr.mellevo.protocol.config.app.v5.CollectionThirdV5
import kr.mellevo.protocol.config.app.v4.TitleV4
import kr.mellevo.protocol.config.app.v6.MainLayoutComponentV6
import kr.mellevo.protocol.config.app.v6.CollectionFullV6
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.protocol.server.SideBarMenuItem
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.socarapp4.feature.history.HistoryActivity
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import kr.mellevo.socarapp4.feature.main.tutorial.pages.accommodation.MainTutorialAccommodationFragment
import kr.mellevo.socarapp4.feature.main.tutorial.pages.move.MainTutorialMoveFragment
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList
import kr.mellevo.socarapp4.common.view.widget.PermissionBottomSheet
import app.permission.PermissionGroups
import org.robolectric.annotation.GraphicsMode

// MainActivity's sidebar, popup ads and first-start tutorial; RootActivity opens MainActivity by its class.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MainScreenPartsTest {

    /** A finger's tap: DOWN and UP through the window (an activity's or a dialog's) at the shown view's centre. */
    private fun tap(window: Window.Callback, v: View) {
        // A tap on a hidden view would land elsewhere without error, so the test fails here
        // instead.
        assertTrue(v.isShown)
        // getGlobalVisibleRect is false when the view is wholly clipped; its window coordinates
        // are what dispatchTouchEvent expects.
        val at = Rect().also { assertTrue(v.getGlobalVisibleRect(it)) }
        // Both events share this downTime, so the window reads them as one gesture.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
    }

    /** A finger's swipe from the shown view's centre by [dx], [dy], in ten moves, through the activity. */
    private fun swipe(activity: Activity, v: View, dx: Float, dy: Float) {
        // Fails early if the view is hidden or clipped, as a swipe from there would miss it.
        val at = Rect().also { assertTrue(v.isShown && v.getGlobalVisibleRect(it)) }
        val (x, y) = at.exactCenterX() to at.exactCenterY()
        val t = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves, 10 ms apart, each a tenth of the way: for dy = -400 the finger sits at y -
        // 40, y - 80, … y - 400.
        for (i in 1..10) activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0))
        // UP lands at the full offset 10 ms after the last move, ending the gesture at t + 110.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    /**
     * Replaces the backend's popup ads with exactly those given, so a call with none shows no
     * popup; the reservations go to the new member before sign-in, and Main is started by class.
     */
    private fun signedInMain(vararg ads: PopupAd, reservations: List<MyReservation> = emptyList()): MainActivity {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver").reservations += reservations
        backend.popupAds.clear()
        backend.popupAds += ads
        Screens.signIn(backend, "driver@example.com")
        return Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
    }

    @Test
    fun theHomeShowsTheComponentsOfTheServersLayout() {
        // Text takes a colour and the words; only the words are looked for on screen.
        Screens.backend().layoutComponents += MainLayoutComponentV6(titleV4 = TitleV4(Text("#000000", "Cars near you")))
        val main = signedInMain()
        assertTrue(Screens.idleUntil { "Cars near you" in Screens.texts(main) })
    }

    @Test
    fun theSidebarShowsTheMemberAndOpensSettings() {
        val main = signedInMain()
        main.findViewById<View>(R.id.button_menu).performClick()
        // The sidebar is looked up by its tag string resource and must be in the fragment manager
        // right after the click.
        val sidebar = main.supportFragmentManager.findFragmentByTag(main.getString(R.string.fragment_tag_sidebar))!!
        assertTrue(Screens.idleUntil { sidebar.view?.findViewById<TextView>(R.id.drawer_user_name)?.text == "Driver" })

        sidebar.requireView().findViewById<View>(R.id.container_user_information).performClick()
        var next: Intent? = null
        // nextStartedActivity takes the intent off the shadow application's queue, so it is kept
        // through also the moment it appears.
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null })
        assertEquals(SettingsActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun theCouponButtonOpensAMembersCouponBook() {
        val main = signedInMain()
        main.findViewById<View>(R.id.button_coupon).performClick()
        var next: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null })
        assertEquals(WebViewActivity::class.java.name, next!!.component!!.className)
        // Screens.bundler reads the StartArgs back out of the intent to compare the opened URL.
        assertEquals(WebUrls.COUPON_BOOK_URL, Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(next!!)?.url)
    }

    @Test
    fun theSidebarListsTheServersMenusAndAnEntryOpensItsScreen() {
        val backend = Screens.backend()
        backend.sidebarMenus += SideBarMenuItem("Use history", link = "mellevo://car-rentals", loggingTitle = "history")
        backend.sidebarSubMenus += SideBarMenuItem("Coupons", link = "mellevo://coupons", loggingTitle = "coupons")
        val main = signedInMain()
        // The club is set after Main starts, so the 120 checked below can only come from a request
        // made after that.
        backend.clubs[backend.members.getValue("driver@example.com").member.id] = MellevoClub(state = MellevoClub.State.ACTIVE, totalDistance = 120)
        main.findViewById<View>(R.id.button_menu).performClick()
        // The drawer slides open frame by frame (a drawn DrawerLayout settles in computeScroll); it lists the main menu,
        // a divider and the sub menu, and the member's club is remembered.
        val drawer = main.binding.drawerLayout
        // Each poll steps the looper one 16 ms frame and calls computeScroll by hand to move the
        // drawer on.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll(); drawer.isDrawerOpen(main.binding.drawerSideLayout) })
        assertTrue(Screens.idleUntil { listOf("Use history", "Coupons").all { it in Screens.texts(main) } })
        assertTrue(Screens.idleUntil { Screens.app.accountPref.get().clubLevel.get().blockingGet().getOrNull()?.totalDistance == 120 })

        main.findViewById<RecyclerView>(R.id.drawer_menu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(Screens.follow(main, HistoryActivity::class.java) is HistoryActivity)
    }

    @Test
    fun popupAdsShowOnce() {
        // An expireTime of Long.MAX_VALUE keeps the reservation current for the whole test.
        val reservation = MyReservation(createTime = 1, expireTime = Long.MAX_VALUE, train = TrainReservation("ktx-tkt-1", trainNumber = "101"))
        val main = signedInMain(PopupAd("ad-1", "file:///ads/1.png", "mellevo://settings"), reservations = listOf(reservation))
        var popup: PopupAdsDialogFragment? = null
        assertTrue(Screens.idleUntil {
            // The popup is found by its type, as no tag is used for it.
            popup = main.supportFragmentManager.fragments.filterIsInstance<PopupAdsDialogFragment>().firstOrNull()
            popup?.view?.isShown == true
        })
        // Shown once: the account remembers it (PopupAdsPresenter), so the next start asks the server no more.
        assertTrue(Screens.idleUntil { Screens.app.accountPref.get().popupAdsAlreadyShown.get().blockingGet() })

        // The close button lives in the dialog's own window, so the tap goes through the dialog
        // rather than the activity.
        tap(popup!!.requireDialog(), popup!!.requireView().findViewById(R.id.button_close))
        assertTrue(Screens.idleUntil { main.supportFragmentManager.fragments.none { it is PopupAdsDialogFragment } })
        // Closed, the popup lets the member's reservation sheet show.
        assertTrue(Screens.idleUntil { main.binding.bottomSheetReservationList.isShown })
    }

    @Test
    fun aVisitorsFirstStartAsksForThePermissionsThenShowsTheTutorialUntilSkipped() {
        Screens.backend()
        // The same intent a home-screen launcher sends; Screens.follow then follows started
        // activities until MainActivity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(Screens.app, LaunchActivity::class.java.name)
        val main = Screens.follow(Screens.start(launcher), MainActivity::class.java) as MainActivity
        // The first-run sheet (ShowTutorialDialog) says what it asks for; its Confirm asks for the camera and phone.
        assertTrue(Screens.idleUntil { main.supportFragmentManager.fragments.any { it is PermissionBottomSheet && it.view?.isShown == true } })
        // single() also checks that exactly one such sheet was added.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<PermissionBottomSheet>().single()
        val title = sheet.requireView().findViewById<TextView>(R.id.check_permission_title)
        assertTrue(title.isShown && title.text == main.getString(R.string.permission_sheet_title))
        tap(sheet.requireDialog(), sheet.requireView().findViewById(R.id.check_permission_button))
        // idleUntil's result is dropped; the shadow's last request is read afresh once the wait
        // ends.
        val asked = Screens.idleUntil { shadowOf(main).lastRequestedPermission != null }.let { shadowOf(main).lastRequestedPermission }
        // containsAll allows the request to include more than PermissionGroups.REQUIRED.
        assertTrue(asked.requestedPermissions.toList().containsAll(PermissionGroups.REQUIRED.toList()))
        // A zeroed IntArray answers PERMISSION_GRANTED (0) for each permission asked.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertTrue(Screens.idleUntil { main.supportFragmentManager.fragments.none { it is PermissionBottomSheet } })
        val tutorial = main.binding.mainTutorial
        assertTrue(Screens.idleUntil { tutorial.root.isShown })
        // Its two pages: MainTutorialMoveFragment and MainTutorialAccommodationFragment.
        assertEquals(2, tutorial.mainTutorial.viewPager.adapter!!.itemCount)
        assertTrue(Screens.idleUntil { main.supportFragmentManager.fragments.any { it is MainTutorialMoveFragment && it.view?.isShown == true } })
        // The page is set directly here; the swipe path is covered by a later test.
        tutorial.mainTutorial.viewPager.currentItem = 1
        assertTrue(Screens.idleUntil { main.supportFragmentManager.fragments.any { it is MainTutorialAccommodationFragment && it.view?.isShown == true } })

        tutorial.tutorialSkip.performClick()
        // Skip must remove the tutorial with GONE, not merely hide it.
        assertTrue(Screens.idleUntil { tutorial.root.visibility == View.GONE })
    }

    @Test
    fun aFirstDenialOfThePermissionsSaysTheyCanBeAllowedNextTime() {
        Screens.backend()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(Screens.app, LaunchActivity::class.java.name)
        val main = Screens.follow(Screens.start(launcher), MainActivity::class.java) as MainActivity
        assertTrue(Screens.idleUntil { main.supportFragmentManager.fragments.any { it is PermissionBottomSheet && it.view?.isShown == true } })
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<PermissionBottomSheet>().single()
        tap(sheet.requireDialog(), sheet.requireView().findViewById(R.id.check_permission_button))
        val asked = Screens.idleUntil { shadowOf(main).lastRequestedPermission != null }.let { shadowOf(main).lastRequestedPermission }
        // Denied once: the system still lets the app ask again.
        asked.requestedPermissions.forEach { shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // Each result is PERMISSION_DENIED (-1); with the rationale flag set this reads as a
        // first, not a permanent, denial.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        // Reads the latest dialog's standard android.R.id.message view, null until a dialog shows.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(Screens.idleUntil { message() != null })
        assertEquals(main.getString(R.string.alert_permission_temporary_rejection), message())
    }

    @Test
    fun aFreshStartsTutorialSwipedToItsLastPageShowsTheStartButtonWhoseTapLeavesForMain() {
        Screens.backend()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(Screens.app, LaunchActivity::class.java.name)
        val main = Screens.follow(Screens.start(launcher), MainActivity::class.java) as MainActivity
        val tutorial = main.binding.mainTutorial
        assertTrue(Screens.idleUntil { tutorial.root.isShown })
        // The first page swiped to the left.
        swipe(main, tutorial.mainTutorial.viewPager, -0.7f * tutorial.mainTutorial.viewPager.width, 0f)
        val start = tutorial.startMellevoButton
        // The start button fades in, so the wait holds out for full alpha as well as visibility.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); start.isShown && start.alpha == 1f })
        assertEquals(1, tutorial.mainTutorial.viewPager.currentItem)
        // An Activity is itself a Window.Callback, so the tap goes through Main's window.
        tap(main, start)
        assertTrue(Screens.idleUntil { tutorial.root.visibility == View.GONE && main.binding.buttonMenu.isShown })
    }

    @Test
    fun aTrainReservationsPinnedCardAndRowOpenItsTicketPage() {
        // Trains differ only by ticket id, which the opened page's URL must end with.
        fun train(id: String) = MyReservation(createTime = 1, expireTime = Long.MAX_VALUE, train = TrainReservation(id, trainNumber = "101"))
        var main = signedInMain(reservations = listOf(train("ktx-tkt-1"), train("ktx-tkt-2")))
        // With no popup ad to show, the sheet shows as Main opens, its pinned card showing the first reservation. Drawn
        // up, it lists a header, the two trains and a footer.
        for (id in listOf("ktx-tkt-1", "ktx-tkt-2")) {
            val sheet = main.binding.bottomSheetReservationList
            val list = sheet.binding.reservationListRecyclerView
            // Four items are the header, the two trains and the footer.
            assertTrue(Screens.idleUntil(30_000) { sheet.isShown && list.adapter?.itemCount == 4 })
            // The first train is opened from the pinned card; the second from its row in the fully
            // drawn-up list.
            if (id == "ktx-tkt-1") tap(main, sheet.binding.shortcutItem.itemDetailButton) else {
                // A 400 px drag up on the title pulls the sheet to FULL.
                swipe(main, sheet.binding.myReservationTitle, 0f, -400f)
                assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); sheet.getState() == BottomSheetReservationList.State.FULL })
                // The list brought to the second train.
                list.scrollToPosition(2)
                var row: View? = null
                assertTrue(Screens.idleUntil(30_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    row = list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById(R.id.item_detail_button)
                    // Waits for scrolling to stop and the row to be really visible, since tap
                    // asserts a visible rect.
                    list.scrollState == RecyclerView.SCROLL_STATE_IDLE && row?.getGlobalVisibleRect(Rect()) == true
                })
                tap(main, row!!)
            }
            // Screens.follow returns the activity Main started, here the ticket's web page.
            val page = Screens.follow(main, WebViewActivity::class.java)
            assertTrue(page is WebViewActivity)
            assertTrue(Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(page.intent)!!.url.endsWith("/ticket-detail/$id"))
            // A fresh Main for the next round, as the previous one has moved on to the web page.
            main = Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
        }
    }

    @Test
    fun theReservationSheetDraggedFullHidesItsSmallEntryOverItsFadedInDim() {
        fun train(id: String) = MyReservation(createTime = 1, expireTime = Long.MAX_VALUE, train = TrainReservation(id, trainNumber = "101"))
        val car = MyReservation(createTime = 1, expireTime = Long.MAX_VALUE, carSharing = CarSharingReservation("car-1"))
        // The stay's fields are plain strings; only its being a third reservation counts here.
        val stay = MyReservation(createTime = 1, expireTime = Long.MAX_VALUE, stay = StayReservation("stay-1", "p-1", "Seaside", "r-1", "Double", "n-1", "One night"))
        val main = signedInMain(reservations = listOf(train("ktx-tkt-1"), car, stay))
        val sheet = main.binding.bottomSheetReservationList
        val list = sheet.binding.reservationListRecyclerView
        // Shown small at first, before any drag: no dim over Main.
        assertTrue(Screens.idleUntil(30_000) { sheet.isShown && list.adapter?.itemCount == 5 && sheet.binding.bottomSheetBackground.background?.alpha == 0 })
        // With no popup ad the reservation tooltip fades in whole, and out after its time.
        val tip = main.binding.containerTooltipMyReservation.root
        assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); tip.isVisible && tip.alpha == 1f })
        // Worded, with its arrow, on screen.
        val (text, arrow) = main.binding.containerTooltipMyReservation.run { textTooltip to tooltipArrow }
        assertEquals(main.getString(R.string.main_my_reservation_tooltip), text.text.toString())
        // One line, with a drawn arrow, both at least partly on screen.
        assertTrue(text.lineCount == 1 && arrow.width > 0 && text.getGlobalVisibleRect(Rect()) && arrow.getGlobalVisibleRect(Rect()))
        // Its arrow at the small sheet's top, clear of the sheet's title, its words readable on its background; the
        // sheet's handle (two or more reservations) shows whole at its top.
        val (tipAt, arrowAt, sheetAt, titleAt, barAt) = listOf(tip, arrow, sheet.binding.bottomSheet, sheet.binding.myReservationTitle, sheet.binding.touchBar)
            .map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        // The tip sits wholly above the sheet's top edge, its arrow's bottom exactly on it, and it
        // never overlaps the title.
        assertTrue(tipAt.bottom <= sheetAt.top && arrowAt.bottom == sheetAt.top && !Rect.intersects(tipAt, titleAt))
        // ColorUtils.calculateContrast gives the ratio of text colour to background; at least 4.5
        // to 1 is required, and the background must be a ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(text.currentTextColor, (text.background as ColorDrawable).color) >= 4.5)
        // The touch bar must show at its full height, inside the sheet and above the title.
        assertTrue(sheet.binding.touchBar.isShown && barAt.height() > 0 && barAt.height() == sheet.binding.touchBar.height && sheetAt.contains(barAt) && barAt.top < titleAt.top)
        // The tooltip must hide by itself after its time, with no tap.
        assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); !tip.isVisible })
        // Small → full → small three times.
        for (round in 1..3) for ((dy, state) in listOf(-400f to BottomSheetReservationList.State.FULL, 500f to BottomSheetReservationList.State.SMALL)) {
            swipe(main, sheet.binding.myReservationTitle, 0f, dy)
            assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); sheet.getState() == state })
            // Full, the rows show, the small entry is hidden and the dim behind the sheet faded in to its colour's whole alpha (0x99); small, the entry shows and the dim is gone.
            val full = state == BottomSheetReservationList.State.FULL
            assertEquals(full, list.isShown)
            assertEquals(!full, sheet.binding.reservationSmallEntry.isVisible)
            assertEquals(if (full) 0x99 else 0, sheet.binding.bottomSheetBackground.background?.alpha)
            // Only on the last full state is a row tapped, as the tap leaves Main.
            if (full && round == 3) {
                var row: View? = null
                assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    // Position 1 is the first reservation after the header, the train ktx-tkt-1.
                    row = list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.item_detail_button); row?.getGlobalVisibleRect(Rect()) == true })
                tap(main, row!!)
                val page = Screens.follow(main, WebViewActivity::class.java)
                assertTrue(Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(page.intent)!!.url.endsWith("/ticket-detail/ktx-tkt-1"))
            }
        }
        // Seen once: Main's next start shows it no more.
        val again = Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
        assertTrue(Screens.idleUntil(30_000) { again.binding.bottomSheetReservationList.isShown })
        // assertFalse on idleUntil means the tooltip must stay hidden for the whole 5 000 wait.
        assertFalse(Screens.idleUntil(5_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); again.binding.containerTooltipMyReservation.root.isVisible })
    }

    @Test
    fun mainScrolledToItsEndShowsTheSheetAgainOnlyForAMemberWithReservationsAndItsLastRowTaps() {
        // Piece titles run "<row>-1" to "<row>-n", so the last third row's final piece is
        // "last-3", 60 px tall each.
        fun pieces(n: Int, row: String) = (1..n).map { CollectionItemV5(title = Text("#000000", "$row-$it"), componentName = "$row-$it", actionUrl = "mellevo://car-rentals", itemSize = Size(100, 60)) }
        // The shared server's layout holds only these rows, and is emptied after, for the other tests.
        val layout = Screens.backend().layoutComponents.apply { clear() }
        // Eight one-piece full rows push the third row below the 640 px screen, so Main must
        // scroll to reach it.
        layout += (1..8).map { MainLayoutComponentV6(collectionFullV6 = CollectionFullV6(items = pieces(1, "row $it"))) } +
            MainLayoutComponentV6(collectionThirdV5 = CollectionThirdV5(items = pieces(3, "last")))
        val train = MyReservation(createTime = 1, expireTime = Long.MAX_VALUE, train = TrainReservation("ktx-tkt-1", trainNumber = "101"))
        // Run once with no reservations and once with one train; the layout is cleared even if a
        // check fails.
        try { for (reservations in listOf(emptyList(), listOf(train))) {
            val main = signedInMain(reservations = reservations)
            val (scroll, sheet) = main.binding.mainScrollView to main.binding.bottomSheetReservationList
            // Depth first, returns the parent of the first TextView reading "last-3", the piece
            // itself.
            fun find(v: View): View? = if ((v as? TextView)?.text == "last-3") v.parent as View else (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
            // Main must start scrollable down, with the sheet shown just when there are
            // reservations.
            assertTrue(Screens.idleUntil(30_000) { find(scroll)?.isShown == true && scroll.canScrollVertically(1) && sheet.isShown == reservations.isNotEmpty() })
            // Dragged up to Main's end, each fling run out frame by frame, then left to settle: the sheet comes back only with reservations.
            for (i in 1..10) if (scroll.canScrollVertically(1)) {
                swipe(main, scroll, 0f, -300f)
                repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            }
            assertFalse(scroll.canScrollVertically(1))
            // Without reservations the sheet must stay hidden for the whole 2 000 wait.
            assertEquals(reservations.isNotEmpty(), Screens.idleUntil(2_000) { sheet.isShown })
            tap(main, find(scroll)!!)
            assertTrue(Screens.follow(main, HistoryActivity::class.java, 5_000) is HistoryActivity)
        } } finally { layout.clear() }
    }

    @Test
    fun theLoadingOverlaysSpinnerShowsWhileMainLoads() {
        // The server holds Main's layout until the spinner has been seen.
        val layout = CountDownLatch(1).also { Screens.backend().held["GET v4/main/layout/v6/format.json"] = it }
        val main = signedInMain()
        // The spinner is looked for while the layout request is still held.
        val shown = Screens.idleUntil { main.binding.loadingView.loadingProgress.isShown }
        // Released before the check, so a failing check cannot leave the request held.
        layout.countDown()
        assertTrue(shown)
        // Once the layout arrives the whole overlay must go.
        assertTrue(Screens.idleUntil { !main.binding.loadingView.root.isShown })
    }

    /**
     * With unreadSince null the member has no NOTIFICATION_MENU version; otherwise that time is
     * stored, and the return says whether the bell's badge shows.
     */
    private fun bellDot(unreadSince: Long?): Boolean {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "secret-1", "Driver")
        unreadSince?.let { member.menuAlertVersions[MenuAlertId.NOTIFICATION_MENU] = it }
        Screens.signIn(backend, "driver@example.com")
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
        // The member's alerts, as the server answers them, are kept in the account.
        assertTrue(Screens.idleUntil { Screens.app.accountPref.get().menuAlerts.get().blockingGet().isDefined() })
        // A further second of looper time lets the badge follow the stored alerts.
        Screens.idleUntil(1_000) { false }
        return main.binding.notificationBadge.isShown
    }

    @Test
    fun theBellShowsItsDotForAnUnreadNotification() = assertTrue(bellDot(unreadSince = System.currentTimeMillis() - 60_000))

    @Test
    fun theBellShowsNoDotWithoutAnUnreadNotification() = assertFalse(bellDot(unreadSince = null))

    @Test
    fun aBannerCarouselStartsOnItsFirstBannerCountsAndAdvancesByItself() {
        val backend = Screens.backend()
        // A PLAN_HOME carousel of three banners and a CREDIT_INQUIRY one of a single banner, each
        // placed as its own layout component.
        for ((type, count) in listOf(BannerType.PLAN_HOME to 3, BannerType.CREDIT_INQUIRY to 1)) {
            backend.layoutComponents += MainLayoutComponentV6(bannerV4 = BannerV4("banners_$count", type, "mellevo://settings"))
            backend.bannerAds[type] = (1..count).map { BannerAd("ad-$it", "file:///ads/$it.png", "mellevo://settings") }
        }
        val main = signedInMain()
        val items = main.binding.mainItemContainer
        // The two carousels are told apart by their adapters' page counts.
        fun pager(n: Int) = items.children.mapNotNull { it.findViewById<InfiniteViewPager>(R.id.banners_pager) }.firstOrNull { it.adapter?.count == n }
        // Three banners page as five (a copy at each end); one pages alone.
        assertTrue(Screens.idleUntil { pager(5) != null && pager(1) != null })
        fun label(n: Int) = (pager(n)!!.parent as View).findViewById<TextView>(R.id.button_show_all_text).text.toString()
        // Page 1 is the first real banner, right after the copy of the last.
        assertEquals(1, pager(5)!!.currentItem)
        assertEquals("See all 1/3", label(5))
        assertEquals("See all 1/1", label(1))
        // 4.5 s of looper time must move the three-banner carousel on by exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals(2, pager(5)!!.currentItem)
        assertEquals("See all 2/3", label(5))
        // A single banner never pages and stays at 0.
        assertEquals(0, pager(1)!!.currentItem)
    }

    @Test
    fun theSidebarShowsTheServedBannersOneAfterTheOtherOnEachOpen() {
        val backend = Screens.backend()
        backend.bannerAds[BannerType.SIDE_BANNER] = listOf("side-1", "side-2").map { id ->
            val file = File(Screens.app.cacheDir, "$id.png")
            file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            BannerAd(id, Uri.fromFile(file).toString(), "mellevo://settings")
        }
        val main = signedInMain()
        val drawer = main.binding.drawerLayout
        val sidebar = main.supportFragmentManager.findFragmentByTag(main.getString(R.string.fragment_tag_sidebar)) as SidebarFragment
        // The id of the banner the sidebar last recorded as drawn, or null before any.
        fun drawn() = sidebar.viewModel.recentDrawnBanner.get().blockingGet().getOrNull()?.id
        // Polls frame by frame, driving the drawer with computeScroll, until it is open or closed
        // as asked.
        fun settle(open: Boolean) = assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll(); drawer.isDrawerOpen(main.binding.drawerSideLayout) == open
        })
        // A banner is picked before the first open, so each open must move on from it.
        assertTrue(Screens.idleUntil { drawn() != null })
        val shown = mutableListOf<String>()
        repeat(2) {
            val before = drawn()
            main.findViewById<View>(R.id.button_menu).performClick()
            settle(true)
            // Each open must pick a banner other than the last and show it loaded in
            // sidebar_banner.
            assertTrue(Screens.idleUntil { drawn() != before && sidebar.requireView().findViewById<View>(R.id.sidebar_banner_container).isShown &&
                sidebar.requireView().findViewById<ImageView>(R.id.sidebar_banner).drawable != null })
            shown += drawn()!!
            drawer.closeDrawers()
            settle(false)
        }
        // Two opens showing both ids means they alternated rather than repeating one.
        assertEquals(setOf("side-1", "side-2"), shown.toSet())
    }

    /**
     * Native graphics make bitmaps decode and views measure as on a device, so image drawables and
     * widths are real.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theThirdAndHalfRowsPiecesShareTheRowAndShowTheirImagesAtTheirWidth() {
        val backend = Screens.backend()
        val file = File(Screens.app.cacheDir, "piece.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun pieces(n: Int) = (1..n).map { CollectionItemV5(Image(imageFile = ImageFile(Uri.fromFile(file).toString())), componentName = "piece-$it",
            actionUrl = "mellevo://settings", itemSize = Size(100, 120)) }
        backend.layoutComponents += MainLayoutComponentV6(collectionThirdV5 = CollectionThirdV5(items = pieces(3)))
        backend.layoutComponents += MainLayoutComponentV6(collectionHalfV5 = CollectionHalfV5(items = pieces(2)))
        val main = signedInMain()
        // Collects every item_image ImageView under v, depth first.
        fun images(v: View): List<ImageView> = if (v.id == R.id.item_image) listOf(v as ImageView) else (v as? ViewGroup)?.children?.flatMap(::images)?.toList().orEmpty()
        // Each row's pieces are chained across it: a third (or half) of the row less the 12px gaps, each image as wide as its piece and loaded.
        fun rows() = images(main.binding.mainItemContainer).groupBy { it.parent.parent as View }
        // Waits for one row of two and one of three, every image loaded.
        assertTrue(Screens.idleUntil(30_000) { rows().values.map { it.size }.sorted() == listOf(2, 3) && rows().values.flatten().all { it.drawable != null } })
        for ((row, rowImages) in rows()) {
            val n = rowImages.size
            for (image in rowImages) {
                val piece = image.parent as View
                // Each piece takes its share less the 12 px gaps: a 360 px row of three gives (360
                // - 24) / 3 = 112, within 1 px.
                assertEquals((row.width - (n - 1) * 12) / n.toFloat(), piece.width.toFloat(), 1f)
                // The image fills its piece's width exactly.
                assertEquals(piece.width, image.width)
            }
        }
    }

    @Test
    fun everyPieceOfAFullHalfAndThirdRowOpensItsLinkHoweverSoonTheLayoutArrives() {
        // Titles are "piece <n>-<i>", n being the row's piece count and i the piece.
        fun pieces(n: Int) = (1..n).map { CollectionItemV5(title = Text("#000000", "piece $n-$it"), componentName = "piece-$n-$it", actionUrl = "mellevo://car-rentals", itemSize = Size(100, 40)) }
        Screens.backend().layoutComponents += listOf(MainLayoutComponentV6(collectionFullV6 = CollectionFullV6(items = pieces(1))),
            MainLayoutComponentV6(collectionHalfV5 = CollectionHalfV5(items = pieces(2))), MainLayoutComponentV6(collectionThirdV5 = CollectionThirdV5(items = pieces(3))))
        // Main started again and again, its layout served at once (often before its window is attached); Main starts
        // one screen between two resumes, so each start taps one piece.
        (1..3).flatMap { n -> (1..n).map { "piece $n-$it" } }.forEachIndexed { i, name ->
            val main = if (i == 0) signedInMain() else Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
            fun find(v: View): View? = if ((v as? TextView)?.text == name) v.parent as View else (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
            assertTrue(Screens.idleUntil { find(main.binding.mainItemContainer)?.isShown == true })
            tap(main, find(main.binding.mainItemContainer)!!)
            // The piece's name is the assertion message, naming which piece failed to open
            // HistoryActivity.
            assertTrue(name, Screens.follow(main, HistoryActivity::class.java, 5_000) is HistoryActivity)
        }
    }
}
