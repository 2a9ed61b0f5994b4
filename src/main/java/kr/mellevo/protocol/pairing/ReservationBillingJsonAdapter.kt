/*
 * Converts ReservationBilling to and from a JSON object with insuranceId and cardId keys. While
 * reading, a bitmask records which keys appeared. If both appeared, the object is built with the
 * primary constructor; otherwise the Kotlin defaults constructor is looked up by reflection and
 * cached. Both fields share one StringValue adapter.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ReservationBillingJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationBilling>() {

    override fun fromJson(reader: JsonReader): ReservationBilling {
        reader.beginObject()
        var insuranceId: StringValue? = null
        var cardId: StringValue? = null
        // One bit per property; a bit is cleared when the property is read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            // The result is the key's position in options: 0 is insuranceId, 1 is cardId, and -1
            // is any other name, whose value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    insuranceId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    cardId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, so both keys were present. If only cardId was
        // read, the mask is -3 and falls through, leaving insuranceId at its default.
        if (mask == -4) {
            return ReservationBilling(insuranceId, cardId)
        }
        var constructor = constructorRef
        if (constructor == null) {
            // This constructor takes both fields, the mask and a marker. It is found on first need
            // and kept in constructorRef.
            constructor = ReservationBilling::class.java.getDeclaredConstructor(
                StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // Each bit still set in mask makes its field take the null default.
        return constructor!!.newInstance(insuranceId, cardId, mask, null)
    }

    override fun toJson(writer: JsonWriter, billing: ReservationBilling?) {
        if (billing == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Both keys are written even when a field is null.
            writer.name("insuranceId")
            nullableStringValueAdapter.toJson(writer, billing.insuranceId)
            writer.name("cardId")
            nullableStringValueAdapter.toJson(writer, billing.cardId)
            writer.endObject()
            return
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReservationBilling)"
    }

    @Volatile
    private var constructorRef: Constructor<ReservationBilling>? = null
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "insuranceId")
    private val options: JsonReader.Options = JsonReader.Options.of("insuranceId", "cardId")
}
