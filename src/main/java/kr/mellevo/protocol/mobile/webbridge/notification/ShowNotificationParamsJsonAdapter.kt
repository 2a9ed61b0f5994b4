/*
 * Converts between a JSON object and ShowNotificationParams using Moshi. fromJson matches each
 * name against the options table and reads id, title and message as required values. It reads the
 * seven StringValue fields as optional ones and records in a bitmask which optional names
 * appeared. If every optional name was present it calls the plain constructor; otherwise it
 * reflectively calls the constructor that takes the mask and fills in declared defaults, caching
 * that lookup in constructorRef. toJson writes all ten names in a fixed order.
 */
package kr.mellevo.protocol.mobile.webbridge.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ShowNotificationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ShowNotificationParams>() {
    /**
     * The order of names here fixes the index selectName returns, so positions 0 to 9 must stay
     * aligned with the when branches in fromJson and with the bit each optional branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "message",
            "actionUrl", "actionButton1Text", "actionButton1Url", "actionButton2Text", "actionButton2Url", "actionButton3Text",
            "actionButton3Url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by title and message, both of which must be non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Reads all seven optional fields; a null result is stored as is rather than rejected.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
            emptySet(), "actionUrl")

    /**
     * Filled by the first fromJson call that lacks an optional name. Concurrent first calls may
     * each look the constructor up and store it, and later calls reuse the stored one.
     */
    @Volatile
    private var constructorRef: Constructor<ShowNotificationParams>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShowNotificationParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowNotificationParams {
        var id: Int? = null
        var title: String? = null
        var message: String? = null
        var actionUrl: StringValue? = null
        var actionButton1Text: StringValue? = null
        var actionButton1Url: StringValue? = null
        var actionButton2Text: StringValue? = null
        var actionButton2Url: StringValue? = null
        var actionButton3Text: StringValue? = null
        var actionButton3Url: StringValue? = null
        // Starts with every bit set, and bit n matches options index n. Each optional branch
        // clears its bit, so a cleared bit means the name appeared even if its value was null.
        // Bits 0 to 2 are never cleared because the required fields have no defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a required field fails here, while a field
                        // that never appears fails later through missingProperty.
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw unexpectedNull("message", "message", reader)
                    }
                }

                3 -> {
                    actionUrl = nullableStringValueAdapter.fromJson(reader)
                    // Clearing bit 3 (0x8) makes the constructor use the value read here, even
                    // null, instead of the default.
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    actionButton1Text = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    actionButton1Url = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    actionButton2Text = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    actionButton2Url = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    actionButton3Text = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    actionButton3Url = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc07 has every bit set except bits 3 to 9, which happens only when all seven
        // optional names were seen. For example, an object with id, title, message and actionUrl
        // leaves mask at 0xfffffff7, so the reflective branch runs with bits 4 to 9 still set and
        // those six fields take their defaults.
        if (mask == 0xfffffc07.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShowNotificationParams(
                    id = id ?: throw missingProperty("id", "id", reader),
                    title = title ?: throw missingProperty("title", "title", reader),
                    message = message ?: throw missingProperty("message", "message", reader),
                    actionUrl = actionUrl,
                    actionButton1Text = actionButton1Text,
                    actionButton1Url = actionButton1Url,
                    actionButton2Text = actionButton2Text,
                    actionButton2Url = actionButton2Url,
                    actionButton3Text = actionButton3Text,
                    actionButton3Url = actionButton3Url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShowNotificationParams> = this.constructorRef ?:
                    ShowNotificationParams::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, StringValue::class.java, StringValue::class.java,
                            StringValue::class.java, StringValue::class.java, StringValue::class.java,
                            StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, the mask selects which optional
            // fields get defaults, and the trailing null fills the marker parameter. Required
            // fields are checked first, so an absent id throws before anything is constructed.
            return localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    title ?: throw missingProperty("title", "title", reader),
                    message ?: throw missingProperty("message", "message", reader),
                    actionUrl,
                    actionButton1Text,
                    actionButton1Url,
                    actionButton2Text,
                    actionButton2Url,
                    actionButton3Text,
                    actionButton3Url,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShowNotificationParams?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null; callers needing that must
            // wrap the adapter with nullSafe().
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        // Names are written in the same order as the options table, and every optional value is
        // passed to nullableStringValueAdapter even when it is null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("actionUrl")
        nullableStringValueAdapter.toJson(writer, value_.actionUrl)
        writer.name("actionButton1Text")
        nullableStringValueAdapter.toJson(writer, value_.actionButton1Text)
        writer.name("actionButton1Url")
        nullableStringValueAdapter.toJson(writer, value_.actionButton1Url)
        writer.name("actionButton2Text")
        nullableStringValueAdapter.toJson(writer, value_.actionButton2Text)
        writer.name("actionButton2Url")
        nullableStringValueAdapter.toJson(writer, value_.actionButton2Url)
        writer.name("actionButton3Text")
        nullableStringValueAdapter.toJson(writer, value_.actionButton3Text)
        writer.name("actionButton3Url")
        nullableStringValueAdapter.toJson(writer, value_.actionButton3Url)
        writer.endObject()
    }
}
