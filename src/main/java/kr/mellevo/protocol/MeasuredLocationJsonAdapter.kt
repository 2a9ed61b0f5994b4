/*
 * Converts MeasuredLocation to and from a JSON object with "location" and "horizontalAccuracy"
 * fields. fromJson records in a bit mask which defaulted fields appeared. It builds the object
 * directly when all of them did, and otherwise through the reflective default-argument
 * constructor, which it caches. toJson writes both fields every time, the location through the
 * nullable adapter.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeasuredLocationJsonAdapter(moshi: Moshi) : JsonAdapter<MeasuredLocation>() {
    /**
     * Set on the first fromJson call that takes the default path. Volatile lets other threads see
     * the cached constructor, though two threads racing on first use may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MeasuredLocation>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("location", "horizontalAccuracy")
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "horizontalAccuracy")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("MeasuredLocation")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MeasuredLocation {
        var location: Location? = null
        var horizontalAccuracy: Int? = null
        // Bit 0 is cleared once "location" was read; a set bit makes the constructor use its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // An explicit "location": null also clears the bit, so null is passed instead
                    // of the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    horizontalAccuracy = intAdapter.fromJson(reader)
                    // An explicit null accuracy fails here, while an absent one fails only after
                    // the object is closed.
                    if (horizontalAccuracy == null) {
                        throw Util.unexpectedNull("horizontalAccuracy", "horizontalAccuracy", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared, meaning every defaulted field was given and no reflection
        // is needed.
        if (mask0 == -2) {
            return MeasuredLocation(
                location = location,
                horizontalAccuracy = horizontalAccuracy ?: throw Util.missingProperty("horizontalAccuracy", "horizontalAccuracy", reader)
            )
        }
        // Parameters are the two properties, one Int for the mask and the marker type, matching
        // the synthetic constructor Kotlin generates for default arguments.
        val localConstructor = this.constructorRef ?: MeasuredLocation::class.java.getDeclaredConstructor(
            Location::class.java,
            Int::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For {"horizontalAccuracy":5}, mask0 stays -1, so location takes its declared default of
        // null.
        return localConstructor.newInstance(
            location,
            horizontalAccuracy ?: throw Util.missingProperty("horizontalAccuracy", "horizontalAccuracy", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, location: MeasuredLocation?) {
        if (location == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, location.location)
        writer.name("horizontalAccuracy")
        intAdapter.toJson(writer, location.horizontalAccuracy)
        writer.endObject()
    }
}
