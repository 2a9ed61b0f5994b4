/*
 * Converts GetCarRentalProductAvailableEndRangesParams to and from JSON with Moshi. fromJson reads
 * the fields into locals and records in a bit mask which optional fields appeared. It then builds
 * the instance through the primary constructor, or through Kotlin's synthetic default-arguments
 * constructor, which is found by reflection and cached. toJson writes the four fields in a fixed
 * order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

class GetCarRentalProductAvailableEndRangesParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarRentalProductAvailableEndRangesParams>() {
    /**
     * The order of the names fixes the indexes that selectName returns, from carId as 0 to
     * reservationId as 3, so reordering them would send values to the wrong branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "startAt", "endRange",
            "reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "startAt")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "endRange")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "reservationId")

    /**
     * Holds the default-arguments constructor after its first reflective lookup; concurrent first
     * calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarRentalProductAvailableEndRangesParams>? = null

    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("GetCarRentalProductAvailableEndRangesParams").append(')') }

    override fun fromJson(reader: JsonReader): GetCarRentalProductAvailableEndRangesParams {
        var carId: String? = null
        var startAt: Long? = null
        var endRange: Interval? = null
        var reservationId: StringValue? = null
        // Starts with every bit set; a set bit makes the default-arguments constructor use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails here; an absent field fails only after
                // the object ends.
                0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId",
                        "carId", reader)
                1 -> startAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
                        "startAt", reader)
                2 -> {
                    endRange = nullableIntervalAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) even for a JSON null, so an explicit null counts as
                    // present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    reservationId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared; if only endRange appeared, the mask is
        // 0xfffffffb and the else branch runs.
        if (mask0 == 0xfffffff3.toInt()) {
            // Both optional properties were read, so the primary constructor can be called directly.
            return GetCarRentalProductAvailableEndRangesParams(
                carId = carId ?: throw Util.missingProperty("carId",
                        "carId", reader),
                startAt = startAt ?: throw Util.missingProperty("startAt",
                        "startAt", reader),
                endRange = endRange,
                reservationId = reservationId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                GetCarRentalProductAvailableEndRangesParams::class.java.getDeclaredConstructor(
                        String::class.java, Long::class.javaPrimitiveType, Interval::class.java,
                        StringValue::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask fills the Int slot and the trailing null fills the marker parameter; a
            // still-set bit 3 makes reservationId take its default of null.
            return localConstructor.newInstance(
                carId ?: throw Util.missingProperty("carId", "carId", reader),
                startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endRange,
                reservationId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCarRentalProductAvailableEndRangesParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written on each call, nullable ones included; whether a null pair reaches
        // the output depends on the writer's null setting.
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.name("startAt")
        longAdapter.toJson(writer, value_.startAt)
        writer.name("endRange")
        nullableIntervalAdapter.toJson(writer, value_.endRange)
        writer.name("reservationId")
        nullableStringValueAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }
}
