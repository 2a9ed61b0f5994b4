/*
 * Converts GetPaymentCardsV2Params to and from a JSON object with keys bizProfileId, carRentalId
 * and isWebAuthAvailable. It uses a nullable StringValue adapter shared by both ids and a Boolean
 * adapter. fromJson clears mask bit 0 or 1 when the matching id key appears, and it requires
 * isWebAuthAvailable. When both ids appeared, it calls the primary constructor. Otherwise it uses
 * a cached synthetic constructor that fills the null defaults for the ids whose bits are still
 * set.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class GetPaymentCardsV2ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPaymentCardsV2Params>() {

    /**
     * Positions 0, 1 and 2 are the selectName results matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bizProfileId", "carRentalId", "isWebAuthAvailable")

    /**
     * A single adapter serves both id fields because they share the StringValue type.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(
        StringValue::class.java,
        emptySet(),
        "bizProfileId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isWebAuthAvailable"
    )

    @Volatile
    private var constructorRef: Constructor<GetPaymentCardsV2Params>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GetPaymentCardsV2Params {
        reader.beginObject()
        var aBizProfileId: StringValue? = null
        var aCarRentalId: StringValue? = null
        var aIsWebAuthAvailable: Boolean? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // counts as present.
                    aBizProfileId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    aCarRentalId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                // Unlike the ids, this key rejects a JSON null immediately. It has no mask bit
                // because the parameter has no default.
                2 -> aIsWebAuthAvailable = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isWebAuthAvailable", "isWebAuthAvailable", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both ids appeared. If only bizProfileId
        // appeared, mask is -2, and the path below defaults carRentalId to null.
        if (mask == -4) {
            return GetPaymentCardsV2Params(
                aBizProfileId,
                aCarRentalId,
                aIsWebAuthAvailable ?: throw Util.missingProperty(
                    "isWebAuthAvailable",
                    "isWebAuthAvailable",
                    reader
                )
            )
        }
        // This is cached after the first lookup. The parameter types mirror the two ids and the
        // boolean, followed by the int mask and the marker.
        val constructorRef = this.constructorRef ?:
            GetPaymentCardsV2Params::class.java.getDeclaredConstructor(
            StringValue::class.java, StringValue::class.java,
            Boolean::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            this.constructorRef = it
        }

        // A missing isWebAuthAvailable is reported here too, before any instance is built.
        return constructorRef.newInstance(
            aBizProfileId,
            aCarRentalId,
            aIsWebAuthAvailable ?: throw Util.missingProperty(
                "isWebAuthAvailable",
                "isWebAuthAvailable",
                reader
            ),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentCardsV2Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in fixed order. The ids go through the nullable
        // adapter even when their value is null.
        writer.beginObject()
        writer.name("bizProfileId")
        nullableStringValueAdapter.toJson(writer, value_.bizProfileId)
        writer.name("carRentalId")
        nullableStringValueAdapter.toJson(writer, value_.carRentalId)
        writer.name("isWebAuthAvailable")
        booleanAdapter.toJson(writer, value_.isWebAuthAvailable)
        writer.endObject()
    }

    /**
     * The capacity of 45 is 21 characters of GeneratedJsonAdapter( plus 23 of
     * GetPaymentCardsV2Params plus the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetPaymentCardsV2Params").append(')')
    }
}
