/*
 * Converts a JSON object with payAmount, billingId and carRentalId into
 * GetPaymentAuthenticationParams and back, using Moshi adapters for Int and for nullable String.
 * fromJson records in a bit mask which optional keys appeared. If both appeared, it calls the
 * primary constructor. Otherwise it calls a defaults constructor found by reflection, passing that
 * mask, and caches the constructor after its first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPaymentAuthenticationParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPaymentAuthenticationParams>() {

    /**
     * The key order fixes the indices that selectName returns: 0 is payAmount, 1 is billingId and
     * 2 is carRentalId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payAmount",
        "billingId",
        "carRentalId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "payAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "billingId")

    @Volatile
    private var constructorRef: Constructor<GetPaymentAuthenticationParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetPaymentAuthenticationParams)"

    override fun fromJson(reader: JsonReader): GetPaymentAuthenticationParams {
        var payAmount: Int? = null
        var billingId: String? = null
        var carRentalId: String? = null
        // A cleared bit marks a parameter that was read; set bits fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails with unexpectedNull. A missing key is caught only
                    // after the loop, by missingProperty.
                    payAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmount", "payAmount", reader)
                }
                1 -> {
                    billingId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (and with ~2), and carRentalId below clears bit 2. payAmount
                    // has no bit because it has no default.
                    mask0 = mask0 and -3
                }
                2 -> {
                    carRentalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown keys yield -1, so both the name and the value are skipped to keep
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both optional keys gives -1 and ~2 and ~4 = -7. A missing billingId leaves the
        // mask at -5 and takes the reflective path.
        return if (mask0 == -7) {
            GetPaymentAuthenticationParams(payAmount = payAmount ?: throw Util.missingProperty("payAmount", "payAmount", reader),
                billingId = billingId,
                carRentalId = carRentalId)
        } else {
            // The trailing Int carries the mask and the marker argument is passed as null. The
            // constructor is stored in constructorRef, so later calls skip the lookup.
            val localConstructor: Constructor<GetPaymentAuthenticationParams> = this.constructorRef ?: GetPaymentAuthenticationParams::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(payAmount ?: throw Util.missingProperty("payAmount", "payAmount", reader),
                billingId,
                carRentalId,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentAuthenticationParams?) {
        if (value_ == null) {
            // Accepts only non-null values; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payAmount")
        intAdapter.toJson(writer, value_.payAmount)
        writer.name("billingId")
        nullableStringAdapter.toJson(writer, value_.billingId)
        writer.name("carRentalId")
        nullableStringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
