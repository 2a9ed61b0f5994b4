/*
 * Reads and writes CreateJaltaLixBillResult as a JSON object with Moshi, handing each field to an
 * adapter obtained from the Moshi instance. fromJson records in a bitmask which keys appeared,
 * then builds the object either through the plain constructor or through a reflective constructor
 * that fills defaults, so absent keys get their Kotlin default values. toJson always writes both
 * keys.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class CreateJaltaLixBillResultJsonAdapter(moshi: Moshi) : JsonAdapter<CreateJaltaLixBillResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "paymentUrl")

    private val paymentStatusAdapter: JsonAdapter<CreateJaltaLixBillResult.PaymentStatus> =
            moshi.adapter(CreateJaltaLixBillResult.PaymentStatus::class.java, emptySet(), "status")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "paymentUrl")

    @Volatile
    private var constructorRef: Constructor<CreateJaltaLixBillResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateJaltaLixBillResult)"

    override fun fromJson(reader: JsonReader): CreateJaltaLixBillResult {
        reader.beginObject()
        var status: CreateJaltaLixBillResult.PaymentStatus? = null
        var paymentUrl: StringValue? = null
        // Every bit starts set; bit 0 is cleared when status is read and bit 1 when paymentUrl is
        // read, so with both keys present the mask becomes -1 & ~1 & ~2 = 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status is rejected instead of falling back to the
                    // default.
                    status = paymentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    paymentUrl = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch runs only when both keys were seen; status is then non-null because a null
        // value would have thrown above.
        return if (mask0 == 0xfffffffc.toInt()) {
            CreateJaltaLixBillResult(status!!, paymentUrl)
        } else {
            val localConstructor = constructorRef ?:
                CreateJaltaLixBillResult::class.java.getDeclaredConstructor(CreateJaltaLixBillResult.PaymentStatus::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            // Set bits tell the synthetic constructor which parameters to default; with only
            // paymentUrl present the mask is 0xfffffffd, so status becomes UNKNOWN_PAYMENT_STATUS.
            localConstructor.newInstance(status, paymentUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateJaltaLixBillResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        paymentStatusAdapter.toJson(writer, value.status)
        writer.name("paymentUrl")
        nullableStringValueAdapter.toJson(writer, value.paymentUrl)
        writer.endObject()
    }
}
