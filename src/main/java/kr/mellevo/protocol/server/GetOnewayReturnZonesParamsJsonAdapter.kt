/*
 * Converts GetOnewayReturnZonesParams to and from JSON objects. fromJson reads startZoneId as a
 * required string and interval as an optional value, and records in a bit mask whether interval
 * was present. It then builds the object directly or through a defaults constructor found by
 * reflection and cached in constructorRef. toJson always writes both fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

class GetOnewayReturnZonesParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetOnewayReturnZonesParams>() {

    /**
     * selectName returns indexes into this list, matching the when branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startZoneId", "interval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startZoneId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

    @Volatile
    private var constructorRef: Constructor<GetOnewayReturnZonesParams>? = null

    override fun toString(): String {
        // 48 equals the length of the text built: 20 + 1 + 26 + 1 characters.
        return buildString(48) {
            append("GeneratedJsonAdapter").append('(').append("GetOnewayReturnZonesParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetOnewayReturnZonesParams {
        var startZoneId: String? = null
        var interval: Interval? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull here, while a missing key throws
                    // missingProperty after the object ends.
                    startZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startZoneId", "startZoneId", reader)
                }
                1 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // Clearing the bit with value 2 records that interval was given, even when its
                    // value is null.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit value 2 cleared is -3, meaning interval was present, so no default is
        // needed.
        if (mask == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetOnewayReturnZonesParams(
                startZoneId = startZoneId ?: throw Util.missingProperty("startZoneId", "startZoneId", reader),
                interval = interval
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                GetOnewayReturnZonesParams::class.java.getDeclaredConstructor(String::class.java,
                    Interval::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Here mask is still -1, so the constructor applies interval's default instead of the
            // passed null; the trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                startZoneId ?: throw Util.missingProperty("startZoneId", "startZoneId", reader),
                interval,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOnewayReturnZonesParams?) {
        // Nullable values must be written through an adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startZoneId")
        stringAdapter.toJson(writer, value_.startZoneId)

        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)

        writer.endObject()
    }
}
