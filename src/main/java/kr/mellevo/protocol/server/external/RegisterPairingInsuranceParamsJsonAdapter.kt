/*
 * Converts between JSON objects and RegisterPairingInsuranceParams using Moshi. fromJson reads
 * fields by name into locals and uses a bit mask to record whether the defaulted parameter
 * appeared. It then builds the object through either the primary constructor or a cached
 * reflective default-argument constructor. toJson writes both fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RegisterPairingInsuranceParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterPairingInsuranceParams>() {
    /**
     * selectName returns indexes in this order: 0 for carRentalId, 1 for pairingInsurance, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId",
            "pairingInsurance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carRentalId")

    private val nullablePairingInsuranceAdapter: JsonAdapter<PairingInsurance?> =
             moshi.adapter(PairingInsurance::class.java, emptySet(), "pairingInsurance")

    /**
     * Looked up on first need and then reused. It is volatile so other threads see the cached
     * value, though concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterPairingInsuranceParams>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("RegisterPairingInsuranceParams").append(')')
        }

    override fun fromJson(reader: JsonReader): RegisterPairingInsuranceParams {
        var carRentalId: String? = null
        var pairingInsurance: PairingInsurance? = null
        // All bits start set. Bit 0b10 stands for the defaulted pairingInsurance parameter and is
        // cleared once that key is read, even if its value is null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // carRentalId
                    val result = stringAdapter.fromJson(reader)
                    // carRentalId (carRentalId) must not be null.
                    carRentalId = result ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                }
                1 -> {
                    // pairingInsurance
                    pairingInsurance = nullablePairingInsuranceAdapter.fromJson(reader)
                    // Unset the bit
                    mask = mask and 0b10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"carRentalId":"a","pairingInsurance":null} clears bit 0b10, so mask equals
        // ~0b10 and the plain constructor runs with pairingInsurance null.
        if (mask == 0b10.inv()) {
            @Suppress("UNCHECKED_CAST") return RegisterPairingInsuranceParams(
                    carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId",
                    "carRentalId", reader),
                    pairingInsurance = pairingInsurance)
        }

        // Lazily create the constructor
        val localConstructor: Constructor<RegisterPairingInsuranceParams> = this.constructorRef ?:
                RegisterPairingInsuranceParams::class.java.getDeclaredConstructor(String::class.java,
                PairingInsurance::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"carRentalId":"a"} leaves mask at -1, and passing that mask makes the
        // constructor apply the declared default for pairingInsurance. The trailing null fills the
        // marker parameter. A missing carRentalId throws on either path.
        return localConstructor.newInstance(
                carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                pairingInsurance,
                mask,
                null
        )
    }

    /**
     * A null value is rejected rather than written. The name pairingInsurance is written even when
     * its value is null, which leaves null handling to the nested adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value: RegisterPairingInsuranceParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)
        writer.name("pairingInsurance")
        nullablePairingInsuranceAdapter.toJson(writer, value.pairingInsurance)
        writer.endObject()
    }
}
