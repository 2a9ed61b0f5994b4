/*
 * Reads and writes GetCarsParams as JSON with Moshi, handing each property to an adapter that the
 * Moshi instance supplies for its type. fromJson walks the object once, matches names against a
 * fixed options table, and records in a bit mask which properties appeared. When both appeared it
 * calls the constructor directly. Otherwise it calls, through reflection, the constructor that
 * takes the mask and fills in defaults, and it caches that constructor for later calls. toJson
 * writes both names on every call.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

@Suppress("unchecked_cast", "unused")
class GetCarsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarsParams>() {
    /**
     * selectName returns index 0 for limit and 1 for nextToken, in this order, which the when
     * branches below rely on.
     */
    private val options = JsonReader.Options.of("limit", "nextToken")

    private val nullableInt32ValueAdapter = moshi.adapter<Int32Value?>(Int32Value::class.java, emptySet(), "limit")

    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "nextToken")

    @Volatile
    private var constructorRef: Constructor<GetCarsParams>? = null

    override fun fromJson(reader: JsonReader): GetCarsParams {
        var limit: Int32Value? = null
        var nextToken: StringValue? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = nullableInt32ValueAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so an explicit null still
                    // counts as present.
                    mask = mask and 1.inv()
                }
                1 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Names outside the options table are skipped together with their values, so
                    // unknown fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has only the two low bits cleared, so both fields were present; with only limit
        // given, mask is -2 and the defaults path below runs.
        if (mask == -4) {
            return GetCarsParams(limit, nextToken)
        }
        val localConstructor: Constructor<GetCarsParams>? = constructorRef
        if (localConstructor == null) {
            // This constructor takes an extra Int mask, and each set bit makes it use the default
            // for that parameter; the trailing null argument fills the marker slot.
            val constructor =
                GetCarsParams::class.java.getDeclaredConstructor(
                    Int32Value::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            // Caches the constructor so later parses skip the lookup; threads racing here may each
            // look it up once.
            constructorRef = constructor
            return constructor.newInstance(limit, nextToken, mask, null)
        }
        else {
            return localConstructor.newInstance(limit, nextToken, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCarsParams?) {
        if (value_ == null) {
            // A null top-level value is rejected here; wrapping the adapter with nullSafe()
            // handles nulls before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableInt32ValueAdapter.toJson(writer, value_.limit)
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GetCarsParams)"
}
