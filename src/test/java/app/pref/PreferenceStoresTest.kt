/*
 * Exercises the device and account preference stores of the Robolectric app. Covered are single
 * values, optional values, keyed maps and lists, clear restoring defaults, the split between the
 * "device" file and "device_memory", and the map provider's time-based refresh. Store reads return
 * Rx types, so every check blocks with blockingGet. A bare MemoryCache is also written from eight
 * threads to show no entry is lost.
 */
package app.pref

import app.map.MapProvider
import app.prefs.MemoryCache
import kotlin.concurrent.thread
import java.time.Duration
import android.content.Context
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.Place
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

// The app's preference stores (DevicePref, AccountPreferences): defaults, write and read back, clearing, the map provider's freshness.
@RunWith(RobolectricTestRunner::class)
class PreferenceStoresTest {
    /**
     * Getters, so each use goes through the app's providers rather than a copy held by the test
     * instance.
     */
    private val device get() = Screens.app.devicePref.get()
    private val account get() = Screens.app.accountPref.get()

    @Test
    fun valueStoresGiveTheirDefaultUntilWrittenAndClearBackToIt() {
        assertEquals(GetMapZoomLevelsResult(15.5, 7.0, 18.0, 12.5), device.zoomLevelCache.get().blockingGet())
        val flag = device.useMarketingSplash
        assertFalse(flag.get().blockingGet())
        flag.set(true)
        assertTrue(flag.get().blockingGet())
        flag.clear()
        assertFalse(flag.get().blockingGet())
        // A 36-character id, the length of a hyphenated UUID string. It is the same on a second
        // read, so it is not regenerated per read.
        val id = device.installationId.get().blockingGet()
        assertEquals(36, id.length)
        assertEquals(id, device.installationId.get().blockingGet())
    }

    @Test
    fun optionalMapAndListStoresHoldWhatIsWritten() {
        val option = account.lastInsuranceOptionId
        assertTrue(option.isEmpty().blockingGet())
        option.set("opt-1")
        assertEquals("opt-1", option.get().blockingGet().getOrNull())
        // Setting null empties the optional store, so isEmpty turns true again.
        option.set(null)
        assertTrue(option.isEmpty().blockingGet())

        val intervals = account.concealPageInterval
        // Written with index assignment, then read back as an optional through a Single, with the
        // key then listed by keys().
        intervals["page"] = Interval(1L, 2L)
        assertEquals(Interval(1L, 2L), intervals["page"].blockingGet().getOrNull())
        assertEquals(setOf("page"), intervals.keys().blockingGet())
        intervals.remove("page")
        assertFalse(intervals.contains("page").blockingGet())

        val places = account.recentPlaces
        // Removing a new Place() empties the list, so removal goes by equality, not by the
        // instance added.
        places.add(Place()).blockingGet()
        assertEquals(1, places.size().blockingGet())
        places.remove(Place()).blockingGet()
        assertTrue(places.isEmpty().blockingGet())
    }

    @Test
    fun clearingAStoreEmptiesItsPersistedAndMemoryParts() {
        account.lastInsuranceOptionId.set("opt-1")
        account.isSignUpProcess.set(true)
        // One clear on the account store resets both a stored optional and the isSignUpProcess
        // flag, which reads false again.
        account.clear()
        assertTrue(account.lastInsuranceOptionId.isEmpty().blockingGet())
        assertFalse(account.isSignUpProcess.get().blockingGet())
    }

    @Test
    fun theMemoryPartHoldsAListEvenEmptyAndOnlyTheNormalPartIsWrittenToDisk() {
        val ads = device.sideBannerAds
        // An empty list written after a non-empty one must read back empty, not as the previous
        // list or a default.
        ads.set(listOf(BannerAdWithOrder("ad-1", "", "", order = 1)))
        ads.set(emptyList())
        assertEquals(emptyList<BannerAdWithOrder>(), ads.get().blockingGet())
        device.useMarketingSplash.set(true)
        // use_marketing_splash lands in the "device" file while "device_memory" stays empty, so
        // the memory part is not written to disk.
        assertEquals(true, Screens.app.getSharedPreferences("device", Context.MODE_PRIVATE).all["use_marketing_splash"])
        assertTrue(Screens.app.getSharedPreferences("device_memory", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun serverMapProviderStaysFreshForThreeSecondsAndADebugChoiceWins() {
        // A fresh store needs an update and reports NAVER until a server value arrives.
        assertTrue(device.needUpdateMapProvider().blockingGet())
        assertEquals(MapProvider.NAVER, device.mapProvider.blockingGet())
        device.updateMapProvider(MapProvider.GOOGLE).blockingGet()
        assertFalse(device.needUpdateMapProvider().blockingGet())
        assertEquals(MapProvider.GOOGLE, device.mapProvider.blockingGet())
        // Advancing the clock one millisecond past ELAPSE_TO_UPDATE_MAP_PROVIDER makes the stored
        // server value stale again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(DevicePref.ELAPSE_TO_UPDATE_MAP_PROVIDER + 1))
        assertTrue(device.needUpdateMapProvider().blockingGet())
        // The debug choice wins over the stored GOOGLE.
        device.mapProviderFromDebug.set(MapProvider.NAVER)
        assertEquals(MapProvider.NAVER, device.mapProvider.blockingGet())
    }

    @Test
    fun memoryWritesFromSeveralThreadsAtOnceAreAllKept() {
        // 8 threads write 1000 distinct keys each, such as "item-3-999", for 8000 keys in all. A
        // smaller count means a concurrent put was lost.
        val cache = MemoryCache()
        (0 until 8).map { t ->
            thread { repeat(1000) { cache.putValue("device", "item-$t-$it", it, Int::class.java) } }
        }.forEach { it.join() }
        assertEquals(8000, cache.entries.size)
    }
}
