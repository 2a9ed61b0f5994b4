/*
 * Converts Timeline objects to and from JSON objects with the keys interval and
 * unavailableIntervals. Each value is handed to an Interval adapter or a list-of-Interval adapter
 * taken from the supplied Moshi instance. While reading, a bit mask records which keys appeared,
 * so any absent field falls back to Timeline's own default. That fallback goes through a
 * constructor found by reflection and cached after its first lookup. Writing always emits both
 * keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import java.lang.reflect.Constructor

class TimelineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Timeline>() {

    /**
     * The order of keys here fixes the indices that selectName returns: 0 for interval, 1 for
     * unavailableIntervals, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "interval",
            "unavailableIntervals")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val listOfIntervalAdapter: JsonAdapter<List<Interval>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        Interval::class.java), emptySet(), "unavailableIntervals")

    @Volatile
    private var constructorRef: Constructor<Timeline>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Timeline").append(')')
        }

    override fun fromJson(reader: JsonReader): Timeline? {
        var interval: Interval? = null
        var unavailableIntervals: List<Interval>? = null
        // A set bit marks a parameter that still needs its default; starting at -1 sets every bit,
        // so a key that never appears keeps its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    0 -> {
                        interval = nullableIntervalAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        // A JSON null here throws instead of being stored, unlike interval,
                        // because the list property cannot be null.
                        unavailableIntervals = listOfIntervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unavailableIntervals",
                            "unavailableIntervals", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc, so both keys were read and the plain constructor is
        // enough. If only interval was present, the mask stays 0xfffffffe, and
        // unavailableIntervals falls back to an empty list.
        return if (mask0 == 0xfffffffc.toInt()) {
            Timeline(
                interval = interval,
                unavailableIntervals = unavailableIntervals as List<Interval>
            )
        } else {
            // This constructor takes the values, the mask and one extra marker argument; it is
            // looked up once and then reused from constructorRef.
            val localConstructor: Constructor<Timeline> = this.constructorRef ?:
            Timeline::class.java.getDeclaredConstructor(Interval::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                interval,
                unavailableIntervals,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Timeline?) {
        // Null values are refused rather than written, so callers that need to write null must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value.interval)
        writer.name("unavailableIntervals")
        listOfIntervalAdapter.toJson(writer, value.unavailableIntervals)
        writer.endObject()
    }
}
