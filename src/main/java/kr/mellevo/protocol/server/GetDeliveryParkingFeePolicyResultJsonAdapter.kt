/*
 * Converts GetDeliveryParkingFeePolicyResult to and from JSON with Moshi, handing the
 * policyMessage value to the adapter Moshi supplies for StringValue. fromJson records in a bit
 * mask whether policyMessage appeared. If it did, fromJson calls the normal constructor; if not,
 * it looks up the synthetic defaults constructor by reflection once and caches it in
 * constructorRef. toJson always writes the policyMessage key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class GetDeliveryParkingFeePolicyResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDeliveryParkingFeePolicyResult>() {
    /**
     * selectName returns 0 for policyMessage and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policyMessage")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "policyMessage")
    /**
     * Volatile so a constructor cached by one thread is visible to others; a race can only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef:
        Constructor<GetDeliveryParkingFeePolicyResult>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetDeliveryParkingFeePolicyResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetDeliveryParkingFeePolicyResult {
        // Every bit starts set. Reading policyMessage clears bit 0, so -1 means the key was absent
        // and 0xFFFFFFFE means it was present.
        var mask0 = -1
        var policyMessage: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    policyMessage = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when bit 0 was cleared is every parameter known, so the plain constructor is
        // enough.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return GetDeliveryParkingFeePolicyResult(
                policyMessage = policyMessage
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: GetDeliveryParkingFeePolicyResult::class.java
                .getDeclaredConstructor(
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to default: with mask -1,
            // policyMessage takes its declared default of null. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(policyMessage,  mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryParkingFeePolicyResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policyMessage")
        nullableStringValueAdapter.toJson(writer, value_.policyMessage)
        writer.endObject()
    }
}
