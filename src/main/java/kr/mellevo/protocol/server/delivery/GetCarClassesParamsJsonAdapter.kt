/*
 * Reads and writes GetCarClassesParams as a JSON object with keys interval, startPoint, endPoint
 * and corpGroupId. Each value goes through a nullable adapter fetched once from the Moshi instance
 * when the adapter is built. fromJson records in a bitmask which keys appeared and skips unknown
 * keys. It builds the object directly when every key was seen; otherwise it uses a reflective
 * constructor that fills the missing fields with their declared defaults. toJson writes all four
 * names in a fixed order.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue

class GetCarClassesParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarClassesParams>() {
    /**
     * The order of names here fixes the indices selectName returns (0 interval, 1 startPoint, 2
     * endPoint, 3 corpGroupId), which must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("interval", "startPoint", "endPoint", "corpGroupId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    /**
     * Used for both startPoint and endPoint, since both are RentalLocation.
     */
    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
        moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "corpGroupId")

    @Volatile
    private var constructorRef: Constructor<GetCarClassesParams>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetCarClassesParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarClassesParams {
        var interval: Interval? = null
        var startPoint: RentalLocation? = null
        var endPoint: RentalLocation? = null
        var corpGroupId: StringValue? = null
        reader.beginObject()
        // Starts with all 32 bits set; each key read clears its bit, so bits 0 to 3 still set mark
        // fields that must take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    endPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    corpGroupId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: seeing all four keys clears bits 0 to 3, leaving 0xfffffff0, so the plain
        // constructor is used; reading only interval and endPoint leaves 0xfffffffa, with bits 1
        // and 3 set, so startPoint and corpGroupId go through the path below.
        if (mask0 == 0xfffffff0.toInt()) {
            return GetCarClassesParams(
                interval = interval,
                startPoint = startPoint,
                endPoint = endPoint,
                corpGroupId = corpGroupId
            )
        }
        // Finds the constructor taking the four fields plus an int mask and a marker, which
        // substitutes the declared default for each set bit.
        val localConstructor: Constructor<GetCarClassesParams> = this.constructorRef ?:
        GetCarClassesParams::class.java.getDeclaredConstructor(Interval::class.java,
                RentalLocation::class.java, RentalLocation::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask0 tells the constructor which
        // fields to default.
        return localConstructor.newInstance(interval, startPoint, endPoint, corpGroupId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, `value`: GetCarClassesParams?) {
        if (`value` == null) {
            // Only non-null values are accepted here; wrapping with nullSafe() handles a null
            // root.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed on to the nullable adapters, so how they appear in output depends
        // on the writer's null settings.
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, `value`.interval)
        writer.name("startPoint")
        nullableRentalLocationAdapter.toJson(writer, `value`.startPoint)
        writer.name("endPoint")
        nullableRentalLocationAdapter.toJson(writer, `value`.endPoint)
        writer.name("corpGroupId")
        nullableStringValueAdapter.toJson(writer, `value`.corpGroupId)
        writer.endObject()
    }
}
