/*
 * Converts GetEditableIntervalResult to and from a JSON object with the single name interval, and
 * hands the value itself to Moshi's Interval adapter. fromJson records which properties appeared
 * in a bit mask. It then calls either the primary constructor or a cached reflective defaults
 * constructor. toJson always writes the interval name, whatever its value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

class GetEditableIntervalResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEditableIntervalResult>() {
    /**
     * selectName returns 0 for interval and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interval")
    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    /**
     * This is filled on the first lookup. Volatile makes the stored reference visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetEditableIntervalResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetEditableIntervalResult)"

    override fun fromJson(reader: JsonReader): GetEditableIntervalResult {
        reader.beginObject()
        var interval: Interval? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so interval was read and no default applies.
        if (mask == -2) {
            return GetEditableIntervalResult(interval)
        }
        // Missing properties take their defaults through the synthetic defaults constructor.
        val localConstructor = this.constructorRef
            ?: GetEditableIntervalResult::class.java.getDeclaredConstructor(
                Interval::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which defaults to apply, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(interval, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetEditableIntervalResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value.interval)
        writer.endObject()
    }
}
