/*
 * Converts ReservationPaymentList to and from JSON with Moshi, using one list adapter and one Int
 * adapter that both totals share. fromJson matches names against a fixed options table and
 * collects the fields into nullable locals. It then builds the object through the primary
 * constructor, or through the synthetic defaults constructor, found by reflection and cached, when
 * payments is absent. toJson writes the three fields in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReservationPaymentListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationPaymentList>() {
    /**
     * The positions here are the indices that selectName returns, so the cases 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payments",
        "totalAmount",
        "totalPaidAmount")

    private val listOfReservationPaymentAdapter: JsonAdapter<List<ReservationPayment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ReservationPayment::class.java), emptySet(), "payments")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalAmount")

    /**
     * Set after the first reflective lookup. Concurrent first calls may each look it up and assign
     * it, and one of them ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationPaymentList>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReservationPaymentList").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationPaymentList {
        var payments: List<ReservationPayment>? = null
        var totalAmount: Int? = null
        var totalPaidAmount: Int? = null
        // A bit mask of parameters still missing, starting with every bit set. Bit 0 stands for
        // payments, the only parameter with a default.
        var index: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payments = listOfReservationPaymentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("payments",
                                    "payments", reader)
                    // Clearing bit 0 marks payments as supplied. A repeated key clears it again,
                    // and the later list is kept.
                    index = index and 1.inv()
                }
                1 -> {
                    totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
                            "totalAmount", reader)
                }
                2 -> {
                    totalPaidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPaidAmount",
                            "totalPaidAmount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so payments was present. For example, JSON with
        // payments, totalAmount 5 and totalPaidAmount 3 takes this branch, while the same JSON
        // without payments leaves index at -1.
        if (index == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReservationPaymentList(
                payments = payments as List<ReservationPayment>,
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
                    "totalAmount", reader),
                totalPaidAmount = totalPaidAmount ?: throw Util.missingProperty("totalPaidAmount", "totalPaidAmount",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReservationPaymentList> = this.constructorRef
                    ?: ReservationPaymentList::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask follows the real arguments and the marker is passed as null. With bit 0
            // set, the null payments is replaced by emptyList(). A missing total still throws
            // before the call.
            return localConstructor.newInstance(
                payments,
                totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                totalPaidAmount ?: throw Util.missingProperty("totalPaidAmount", "totalPaidAmount", reader),
                index,
                null
            )
        }
    }

    /**
     * A null value is rejected here rather than written as JSON null. The nested payments are
     * written by the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ReservationPaymentList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        listOfReservationPaymentAdapter.toJson(writer, value_.payments)
        writer.name("totalAmount")
        intAdapter.toJson(writer, value_.totalAmount)
        writer.name("totalPaidAmount")
        intAdapter.toJson(writer, value_.totalPaidAmount)
        writer.endObject()
    }
}
