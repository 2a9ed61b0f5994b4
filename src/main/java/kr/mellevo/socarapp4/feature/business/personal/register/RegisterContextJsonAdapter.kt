/*
 * Converts RegisterContext to and from a JSON object with the keys screens, current and
 * requireData. Each value is handed to the Moshi adapter for its own type. Reading accepts the
 * keys in any order and builds the object only after the whole JSON object has been consumed;
 * writing always emits the three keys in the same fixed order.
 */
package kr.mellevo.socarapp4.feature.business.personal.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RegisterContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterContext>() {

    /**
     * selectName returns the position of a matched name in this list, so the cases 0, 1 and 2 in
     * fromJson must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "screens",
        "current",
        "requireData",
    )

    /**
     * Built from a parameterized List<Screen> type, so Moshi supplies the element adapter for each
     * Screen entry in the array.
     */
    private val screensAdapter: JsonAdapter<List<RegisterContext.Screen>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RegisterContext.Screen::class.java,
            ),
            emptySet(),
            "screens",
        )

    private val currentAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "current")

    private val requireDataAdapter: JsonAdapter<RegisterContext.Data> =
        moshi.adapter(RegisterContext.Data::class.java, emptySet(), "requireData")

    /**
     * A JSON null for any known key throws unexpectedNull as soon as it is read, and a key that
     * never appears throws missingProperty after endObject. If a key is repeated, the last value
     * wins because each case simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): RegisterContext {
        var screens: List<RegisterContext.Screen>? = null
        var current: Int? = null
        var requireData: RegisterContext.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screens = screensAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screens", "screens", reader)
                1 -> current = currentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("current", "current", reader)
                2 -> requireData = requireDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requireData", "requireData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterContext(
            screens = screens ?: throw Util.missingProperty("screens", "screens", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader),
            requireData = requireData ?: throw Util.missingProperty("requireData", "requireData", reader),
        )
    }

    /**
     * A null value is rejected here, so callers that can pass null need the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RegisterContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screens")
        screensAdapter.toJson(writer, value_.screens)
        writer.name("current")
        currentAdapter.toJson(writer, value_.current)
        writer.name("requireData")
        requireDataAdapter.toJson(writer, value_.requireData)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(")
        append("RegisterContext")
        append(')')
    }
}
