/*
 * Converts FamilyServiceMenu to and from JSON objects with Moshi. fromJson reads the object's keys
 * once and matches each against options by index. It hands each value to the String, Badge or
 * Alert adapter, keeps the results in locals, and uses a bit mask to note whether badge and alert
 * appeared. After the object closes it checks the required strings and builds the result. It uses
 * the plain constructor when no default is needed, or else a reflective constructor that is looked
 * up once and cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FamilyServiceMenuJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyServiceMenu>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on it, so reordering these names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subtitle", "smallImageUrl", "largeImageUrl", "badge", "link", "loggingTitle",
        "alert"
    )
    /**
     * One String adapter serves all six required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableBadgeAdapter: JsonAdapter<Badge?> = moshi.adapter(Badge::class.java, emptySet(), "badge")
    private val nullableAlertAdapter: JsonAdapter<Alert?> = moshi.adapter(Alert::class.java, emptySet(), "alert")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FamilyServiceMenu>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(FamilyServiceMenu)") }

    override fun fromJson(reader: JsonReader): FamilyServiceMenu {
        reader.beginObject()
        // A set bit marks a constructor parameter that keeps its default value.
        var mask = -1
        var title: String? = null
        var subtitle: String? = null
        var smallImageUrl: String? = null
        var largeImageUrl: String? = null
        var badge: Badge? = null
        var link: String? = null
        var loggingTitle: String? = null
        var alert: Alert? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string throws here, while an absent key is
                // only caught after the loop; a repeated key keeps its last value.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> smallImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("smallImageUrl", "smallImageUrl", reader)
                3 -> largeImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("largeImageUrl", "largeImageUrl", reader)
                4 -> {
                    badge = nullableBadgeAdapter.fromJson(reader)
                    // Clearing bit 4 even when the value read is null makes an explicit null
                    // replace the default rather than fall back to it.
                    mask = mask and 0x10.inv()
                }
                5 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                6 -> loggingTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loggingTitle", "loggingTitle", reader)
                7 -> {
                    alert = nullableAlertAdapter.fromJson(reader)
                    // Bit 7 belongs to alert, the eighth constructor parameter, and is cleared on
                    // the same terms as badge.
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Both badge and alert were read, so no default is needed.
        if (mask == -145) {
            // -145 is -1 with 0x10 and 0x80 cleared (-1 - 16 - 128); any other value means badge
            // or alert never appeared.
            return FamilyServiceMenu(
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                smallImageUrl ?: throw Util.missingProperty("smallImageUrl", "smallImageUrl", reader),
                largeImageUrl ?: throw Util.missingProperty("largeImageUrl", "largeImageUrl", reader),
                badge,
                link ?: throw Util.missingProperty("link", "link", reader),
                loggingTitle ?: throw Util.missingProperty("loggingTitle", "loggingTitle", reader),
                alert
            )
        }
        // This path uses the constructor that takes the mask and a marker, so parameters whose bit
        // is still set get their declared defaults; for example, if only badge was read, the mask
        // is -17 and alert takes its default.
        val localConstructor: Constructor<FamilyServiceMenu> = this.constructorRef
            ?: FamilyServiceMenu::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Badge::class.java,
                String::class.java, String::class.java, Alert::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required strings are checked again here, so a missing title throws before the
        // reflective call is made.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            smallImageUrl ?: throw Util.missingProperty("smallImageUrl", "smallImageUrl", reader),
            largeImageUrl ?: throw Util.missingProperty("largeImageUrl", "largeImageUrl", reader),
            badge,
            link ?: throw Util.missingProperty("link", "link", reader),
            loggingTitle ?: throw Util.missingProperty("loggingTitle", "loggingTitle", reader),
            alert,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, menu: FamilyServiceMenu?) {
        if (menu == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; badge and alert are passed on even when
        // null, leaving their output to their adapters and the writer.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, menu.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, menu.subtitle)
        writer.name("smallImageUrl")
        stringAdapter.toJson(writer, menu.smallImageUrl)
        writer.name("largeImageUrl")
        stringAdapter.toJson(writer, menu.largeImageUrl)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, menu.badge)
        writer.name("link")
        stringAdapter.toJson(writer, menu.link)
        writer.name("loggingTitle")
        stringAdapter.toJson(writer, menu.loggingTitle)
        writer.name("alert")
        nullableAlertAdapter.toJson(writer, menu.alert)
        writer.endObject()
    }
}
