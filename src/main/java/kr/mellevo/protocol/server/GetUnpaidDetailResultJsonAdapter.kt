/*
 * Converts GetUnpaidDetailResult to and from JSON objects. fromJson matches each field name to an
 * index in options and reads its value with an adapter fetched once from Moshi. It tracks in a bit
 * mask which optional fields appeared, and that mask chooses between the plain constructor and a
 * default-applying constructor found by reflection and cached in constructorRef. toJson writes all
 * five fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUnpaidDetailResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetUnpaidDetailResult>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "paidAmount", "unpaidAmount",
        "carRental", "paymentCard")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalAmount")

    private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
        moshi.adapter(CarRentalCompact::class.java, emptySet(), "carRental")

    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> = moshi.adapter(PaymentCard::class.java,
        emptySet(), "paymentCard")

    /**
     * The constructor is looked up on first need. Volatile makes the cached value visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetUnpaidDetailResult>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GetUnpaidDetailResult").append(')') }

    override fun fromJson(reader: JsonReader): GetUnpaidDetailResult {
        var totalAmount: Int? = null
        var paidAmount: Int? = null
        var unpaidAmount: Int? = null
        var carRental: CarRentalCompact? = null
        var paymentCard: PaymentCard? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required amount fails at once with unexpectedNull, while an
                // absent amount fails later with missingProperty.
                0 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
                    "totalAmount", reader)
                1 -> paidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidAmount",
                    "paidAmount", reader)
                2 -> unpaidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unpaidAmount",
                    "unpaidAmount", reader)
                3 -> {
                    // An explicit JSON null still clears the bit, so that null is passed through
                    // rather than replaced by the default.
                    carRental = nullableCarRentalCompactAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    paymentCard = nullablePaymentCardAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown names return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 (8) and 4 (16) cleared, meaning both optional fields appeared and
        // no defaults are needed.
        if (mask0 == -25) {
            return GetUnpaidDetailResult(
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                paidAmount = paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader),
                unpaidAmount = unpaidAmount ?: throw Util.missingProperty("unpaidAmount", "unpaidAmount", reader),
                carRental = carRental,
                paymentCard = paymentCard
            )
        }
        // Some optional properties were absent: use the synthetic constructor that applies defaults
        val localConstructor: Constructor<GetUnpaidDetailResult> = this.constructorRef
            ?: GetUnpaidDetailResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, CarRentalCompact::class.java,
                PaymentCard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For example, with only carRental present mask0 is -9, which leaves bit 4 set, so the
        // constructor applies the paymentCard default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
            paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader),
            unpaidAmount ?: throw Util.missingProperty("unpaidAmount", "unpaidAmount", reader),
            carRental,
            paymentCard,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GetUnpaidDetailResult?) {
        // Null values are rejected here, and wrapping the adapter with nullSafe handles them
        // before this method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalAmount")
        intAdapter.toJson(writer, value.totalAmount)
        writer.name("paidAmount")
        intAdapter.toJson(writer, value.paidAmount)
        writer.name("unpaidAmount")
        intAdapter.toJson(writer, value.unpaidAmount)
        // Nullable fields are always passed to their adapters, so a null carRental or paymentCard
        // reaches the writer as a null value.
        writer.name("carRental")
        nullableCarRentalCompactAdapter.toJson(writer, value.carRental)
        writer.name("paymentCard")
        nullablePaymentCardAdapter.toJson(writer, value.paymentCard)
        writer.endObject()
    }
}
