/*
 * Converts SmartKeyApiControlEvent to and from a JSON object with two keys, passing each value
 * through one shared Moshi adapter for Int64Value. fromJson matches names by their index in
 * options, skips unknown names along with their values, and tracks in a bitmask which keys
 * appeared. If both appeared, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor with that mask, so absent properties get their declared null defaults. That
 * constructor is found by reflection once and cached in a volatile field, and toJson rejects a
 * null event and writes both keys in fixed order.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int64Value

class SmartKeyApiControlEventJsonAdapter(moshi: Moshi) : JsonAdapter<SmartKeyApiControlEvent>() {
    @Volatile
    private var constructorRef: Constructor<SmartKeyApiControlEvent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("requestLocationTimeMs", "requestSmartKeyApiTimeMs")
    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter(Int64Value::class.java, emptySet(), "requestLocationTimeMs")

    override fun toString(): String = "GeneratedJsonAdapter(SmartKeyApiControlEvent)"

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): SmartKeyApiControlEvent {
        reader.beginObject()

        // Each bit cleared here marks a property that was present in the JSON.
        var mask0 = -1
        var requestLocationTimeMs: Int64Value? = null
        var requestSmartKeyApiTimeMs: Int64Value? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestLocationTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    requestSmartKeyApiTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Starting from -1 and clearing bits 0 and 1 gives -4 (binary ...11111100), so this holds
        // only when both keys were read.
        return if (mask0 == -4) {
            SmartKeyApiControlEvent(
                requestLocationTimeMs = requestLocationTimeMs,
                requestSmartKeyApiTimeMs = requestSmartKeyApiTimeMs
            )
        } else {
            val base = this.constructorRef
            val constructor = base ?: SmartKeyApiControlEvent::class.java.getDeclaredConstructor(
                Int64Value::class.java,
                Int64Value::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits in mask0 tell the defaults constructor which arguments to replace with
            // defaults; for example, mask0 of -2 means only requestSmartKeyApiTimeMs was absent.
            // The trailing null fills the marker parameter.
            constructor.newInstance(requestLocationTimeMs, requestSmartKeyApiTimeMs, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SmartKeyApiControlEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("requestLocationTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value.requestLocationTimeMs)

        writer.name("requestSmartKeyApiTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value.requestSmartKeyApiTimeMs)

        writer.endObject()
    }
}
