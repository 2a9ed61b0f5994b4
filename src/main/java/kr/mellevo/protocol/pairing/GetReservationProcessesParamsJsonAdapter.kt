/*
 * Converts GetReservationProcessesParams to and from a JSON object with reservationId and type
 * fields. fromJson reads fields in any order, skips unknown names and rejects explicit nulls, and
 * reservationId must be present. A bit mask records whether type appeared. If it did, the primary
 * constructor is called; if not, a reflected defaults constructor is cached and used so the
 * declared default for type applies.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.pairing.ReservationProcess.Type

class GetReservationProcessesParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReservationProcessesParams>() {

    /**
     * Option indexes match the selectName cases below: 0 is reservationId, 1 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reservationId")

    private val typeAdapter: JsonAdapter<Type> =
        moshi.adapter(Type::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef:
            Constructor<GetReservationProcessesParams>? =
        null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetReservationProcessesParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetReservationProcessesParams {
        var reservationId: String? = null
        var type: Type? = null

        // A set bit means that parameter takes its default; bit 1 (value 2) stands for type, and
        // -1 starts with every bit set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reservationId = stringAdapter.fromJson(reader)
                    if (reservationId == null) {
                        throw Util.unexpectedNull("reservationId", "reservationId", reader)
                    }
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // Clearing bit 1 marks type as supplied: -1 and 0xfffffffd gives 0xfffffffd,
                    // which the check below treats as all defaults present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask0 == 0xfffffffd.toInt()) {
            return GetReservationProcessesParams(
                reservationId = reservationId ?: throw Util.missingProperty("reservationId",
                    "reservationId", reader),
                type = type as Type
            )
        }

        // The constructor taking both parameters, the mask and a marker is looked up once, then
        // reused from constructorRef.
        val localConstructor: Constructor<GetReservationProcessesParams> =
            this.constructorRef ?:
        GetReservationProcessesParams::class.java.getDeclaredConstructor(String::class.java,
            Type::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
        // With mask -1, type is null here and the constructor substitutes Type.values()[0]; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
            type,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: GetReservationProcessesParams?) {
        if (`value` == null) {
            // Null values are refused; nullSafe() wraps this adapter to write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, `value`.reservationId)
        writer.name("type")
        typeAdapter.toJson(writer, `value`.type)
        writer.endObject()
    }
}
