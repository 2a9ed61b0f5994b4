/*
 * Converts GetMenuAlertsResult to and from a JSON object whose only known key is menuAlerts, and
 * hands the list itself to a Moshi adapter for List<MenuAlert>. fromJson records in a bit mask
 * whether the key was present. It then either calls the constructor directly or reflectively calls
 * the synthetic defaults constructor, which it looks up once and caches in constructorRef. toJson
 * always writes the key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class GetMenuAlertsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMenuAlertsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("menuAlerts")

    private val listOfMenuAlertAdapter: JsonAdapter<List<MenuAlert>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MenuAlert::class.java),
        emptySet(),
        "menuAlerts",
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; two threads
     * parsing at the same time before it is cached may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetMenuAlertsResult>? = null

    /**
     * Capacity 41 is the 21-character prefix, plus the 19-character class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetMenuAlertsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMenuAlertsResult {
        var menuAlerts: List<MenuAlert>? = null
        // All bits start set, and bit 0 is cleared once menuAlerts is read, so a bit that is still
        // set marks a parameter to fill from its default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for menuAlerts is rejected here, while leaving the key out
                    // entirely is accepted and falls back to the default.
                    menuAlerts = listOfMenuAlertAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "menuAlerts", "menuAlerts", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetMenuAlertsResult(
                menuAlerts = menuAlerts as List<MenuAlert>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetMenuAlertsResult> = this.constructorRef ?:
                GetMenuAlertsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                menuAlerts,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMenuAlertsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menuAlerts")
        listOfMenuAlertAdapter.toJson(writer, value_.menuAlerts)
        writer.endObject()
    }
}
