/*
 * Reads and writes GetTadaDriverInsurancesByIntervalParams as a JSON object with optional
 * "driverId" and "interval" keys, and hands each value to a nullable Moshi adapter for its type.
 * fromJson records in a two-bit mask which keys appeared. When both appeared it calls the
 * constructor directly; otherwise it calls the defaults-filling constructor, caching that
 * constructor in constructorRef.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

public class GetTadaDriverInsurancesByIntervalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetTadaDriverInsurancesByIntervalParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("driverId", "interval")

    private val nullableDriverIdAdapter: JsonAdapter<DriverId?> = moshi.adapter(DriverId::class.java, emptySet(), "driverId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

    @Volatile
    private var constructorRef: Constructor<GetTadaDriverInsurancesByIntervalParams>? = null

    /**
     * 61 is the exact length: 21 characters of prefix, 39 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GetTadaDriverInsurancesByIntervalParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetTadaDriverInsurancesByIntervalParams {
        var driverId: DriverId? = null
        var interval: Interval? = null
        // Bit 0 tracks driverId and bit 1 tracks interval; a bit left set means that key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // counts as present rather than defaulted.
                    driverId = nullableDriverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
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
        // Reading both keys clears bits 0 and 1 of -1, which gives 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetTadaDriverInsurancesByIntervalParams(
                driverId = driverId,
                interval = interval
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            GetTadaDriverInsurancesByIntervalParams::class.java.getDeclaredConstructor(DriverId::class.java,
                Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For example, if only driverId is present, the mask is 0xfffffffe: bit 1 stays set,
            // so the constructor uses the interval default and ignores the null passed for it.
            return localConstructor.newInstance(
                driverId,
                interval,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: GetTadaDriverInsurancesByIntervalParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, even when the property value is null.
        writer.name("driverId")
        nullableDriverIdAdapter.toJson(writer, params.driverId)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, params.interval)
        writer.endObject()
    }
}
