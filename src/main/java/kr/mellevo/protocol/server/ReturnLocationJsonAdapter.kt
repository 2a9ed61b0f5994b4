/*
 * Converts ReturnLocation to and from a JSON object with Moshi, reading location through a
 * nullable adapter and returnRadius through the Int adapter. fromJson records in a bitmask whether
 * location appeared, then chooses between the primary constructor and a cached reflective call to
 * the Kotlin defaults constructor. toJson always writes both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class ReturnLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReturnLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "returnRadius")
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "returnRadius")

    @Volatile
    private var constructorRef: Constructor<ReturnLocation>? = null
    override fun fromJson(reader: JsonReader): ReturnLocation {
        var location: Location? = null
        var returnRadius: Int? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // -2 clears bit 0, the only defaulted property here; an explicit JSON null
                    // still counts as present.
                    mask0 = mask0 and -2
                }

                1 -> {
                    // returnRadius has no mask bit because it is required, so a null value throws
                    // here and a missing key throws after the loop.
                    returnRadius =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnRadius", "returnRadius", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means location was in the JSON. For {"returnRadius":50}, mask0 stays -1, so the
        // reflective path runs and the set bit 0 makes the constructor apply location's default of
        // null.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return ReturnLocation(
                location = location,
                returnRadius = returnRadius ?: throw Util.missingProperty("returnRadius", "returnRadius", reader),
            )
        } else {
            // The parameters are location, returnRadius, the mask and the marker; the lookup
            // happens once and is then reused from constructorRef.
            val localConstructor = this.constructorRef ?: ReturnLocation::class.java.getDeclaredConstructor(Location::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                location,
                returnRadius ?: throw Util.missingProperty("returnRadius", "returnRadius", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("returnRadius")
        intAdapter.toJson(writer, value_.returnRadius)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 equals the length of GeneratedJsonAdapter(ReturnLocation), which is 21 + 14 + 1
        // characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ReturnLocation")
            append(')')
        }
    }
}
