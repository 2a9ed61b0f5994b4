/*
 * Reads and writes UpdateLongTermContractParams as a JSON object with reservationId and
 * longTermContract keys, handing each value to a Moshi adapter for its type. While reading, only
 * longTermContract owns a mask bit, because reservationId has no default and must come from the
 * JSON. The mask then selects either the plain constructor or a cached reflective one that
 * supplies the default.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateLongTermContractParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLongTermContractParams>() {

    /**
     * Set on the first read that lacks longTermContract and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateLongTermContractParams>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "longTermContract")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")
    private val nullableLongTermContractAdapter: JsonAdapter<LongTermContract?> = moshi.adapter(LongTermContract::class.java, emptySet(), "longTermContract")

    /**
     * Capacity 50 matches the built text: 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(capacity = 50) { append("GeneratedJsonAdapter(").append("UpdateLongTermContractParams").append(')') }

    override fun fromJson(reader: JsonReader): UpdateLongTermContractParams {
        var reservationId: String? = null
        var longTermContract: LongTermContract? = null
        // Each cleared bit marks a parameter with a default that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for reservationId fails here at once, while a missing key
                // fails only after the whole object is read.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
                1 -> {
                    longTermContract = nullableLongTermContractAdapter.fromJson(reader)
                    // Bit 1 belongs to longTermContract, the second constructor parameter: -1 and
                    // not 2 gives -3.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A value of -3 means longTermContract was read. An object without it keeps -1 and uses
        // the reflective path.
        if (mask0 == -3) {
            // Every defaulted parameter was present, so the primary constructor is enough
            return UpdateLongTermContractParams(
                reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
                longTermContract = longTermContract,
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the unset bits
        val localConstructor: Constructor<UpdateLongTermContractParams> = this.constructorRef
            ?: UpdateLongTermContractParams::class.java.getDeclaredConstructor(String::class.java, LongTermContract::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow constructor order, then the mask and the marker. With mask -1, the set
        // bit for longTermContract makes it default to null.
        return localConstructor.newInstance(
            reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
            longTermContract,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateLongTermContractParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.name("longTermContract")
        nullableLongTermContractAdapter.toJson(writer, value_.longTermContract)
        writer.endObject()
    }
}
