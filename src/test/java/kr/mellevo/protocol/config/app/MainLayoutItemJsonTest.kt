/*
 * Reads and writes MainLayoutItem and CarRentalFee through the app's Moshi. Nested items, defaults
 * and round trips are checked, an unknown layout type falls back to COLLECTION_LARGE_SERVICE, and
 * a fee with a missing or null required field throws JsonDataException.
 */
package kr.mellevo.protocol.config.app

import android.app.Application
import app.di.common.AppModule
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.CarRentalFee
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The main screen's layout items and a fee model, through the adapters written for them, as the app's Moshi (AppModule) builds them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainLayoutItemJsonTest {
    private val moshi = AppModule(Application()).provideMoshi()
    private val items = moshi.adapter(MainLayoutItem::class.java)

    @Test
    fun readsNestedItemsAndFillsDefaults() {
        // contentItems holds MainLayoutItems of its own, so the adapter recurses.
        val read = items.fromJson("""{"layoutType":"BANNER_SMALL_FULL","title":{"value":"T"},"contentItems":[{"tagColor":"WHITE"}]}""")!!
        assertEquals(MainLayoutItem.LayoutType.BANNER_SMALL_FULL, read.layoutType)
        assertEquals(StringValue("T"), read.title)
        // The nested item sets only tagColor; every other field equals the constructor's default.
        assertEquals(listOf(MainLayoutItem(tagColor = MainLayoutItem.TagColor.WHITE)), read.contentItems)
        // Writing and reading back gives an equal item, defaults included.
        assertEquals(read, items.fromJson(items.toJson(read)))
    }

    @Test
    fun unknownEnumNamesReadAsTheDefaultConstant() {
        // "NEW_LAYOUT" is unknown, so the layout type falls back to COLLECTION_LARGE_SERVICE.
        assertEquals(MainLayoutItem.LayoutType.COLLECTION_LARGE_SERVICE, items.fromJson("""{"layoutType":"NEW_LAYOUT"}""")!!.layoutType)
    }

    @Test
    fun missingOrNullRequiredFieldsAreRejected() {
        val fee = moshi.adapter(CarRentalFee::class.java)
        // The three fields map in order to originPrice 1000, lowestPrice 800 and discountPercent
        // "20%".
        assertEquals(CarRentalFee(1000, 800, "20%"), fee.fromJson("""{"originPrice":1000,"lowestPrice":800,"discountPercent":"20%"}"""))
        // Leaving out discountPercent is rejected.
        assertThrows(JsonDataException::class.java) { fee.fromJson("""{"originPrice":1000,"lowestPrice":800}""") }
        // An explicit null originPrice is rejected as well.
        assertThrows(JsonDataException::class.java) { fee.fromJson("""{"originPrice":null,"lowestPrice":800,"discountPercent":"1%"}""") }
    }
}
