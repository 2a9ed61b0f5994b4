/*
 * Converts ReturnCarRentalParams to and from a JSON object with a required carRentalId string and
 * an optional returnedAt Int64Value, each handled by an adapter from the given Moshi. fromJson
 * collects both values, tracks only returnedAt in a default mask, and throws if carRentalId is
 * absent or null. Unknown keys are skipped. toJson writes carRentalId and then returnedAt.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value

class ReturnCarRentalParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReturnCarRentalParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "returnedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "carRentalId"
    )

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter<Int64Value?>(
        Int64Value::class.java, emptySet(), "returnedAt"
    )

    @Volatile
    private var constructorRef: Constructor<ReturnCarRentalParams>? = null

    override fun fromJson(reader: JsonReader): ReturnCarRentalParams {
        var carRentalId: String? = null
        var returnedAt: Int64Value? = null
        // Only bit 1 is used, for returnedAt; carRentalId has no default, so it gets no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for carRentalId fails here with unexpectedNull, while a missing
                    // key fails later with missingProperty.
                    carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carRentalId", "carRentalId", reader
                    )
                }

                1 -> {
                    returnedAt = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true when returnedAt appeared; for example {"carRentalId":"a"} leaves the mask
        // at -1 and goes to the defaults constructor, which gives returnedAt its null default.
        if (mask0 == 0xFFFF_FFFD.toInt()) {
            return ReturnCarRentalParams(
                carRentalId = carRentalId ?: throw Util.missingProperty(
                    "carRentalId", "carRentalId", reader
                ),
                returnedAt = returnedAt,
            )
        }
        // The parameter types must match the data class constructor, followed by the mask int and
        // the marker, so a change to the class's properties needs a matching change here.
        val constructorRef = this.constructorRef
            ?: ReturnCarRentalParams::class.java.getDeclaredConstructor(
                String::class.java, Int64Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // carRentalId is checked again because this path is also reached when the key never
        // appeared.
        return constructorRef.newInstance(
            carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
            returnedAt,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ReturnCarRentalParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)

        writer.name("returnedAt")
        nullableInt64ValueAdapter.toJson(writer, value.returnedAt)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ReturnCarRentalParams)"

}
