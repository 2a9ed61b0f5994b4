/*
 * Converts a ReservationOwnerPointLog to and from a JSON object with "incomeItems",
 * "expenditureItems" and "totalAmount", using list adapters and an int adapter from the supplied
 * Moshi. fromJson rejects an explicit null for any field and requires totalAmount, while either
 * list may be absent and then takes its empty-list default. A bitmask records which defaultable
 * fields were read and chooses between the primary constructor and a reflective default-filling
 * one cached in constructorRef. toJson writes all three fields in a fixed order and rejects a null
 * object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ReservationOwnerPointLogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationOwnerPointLog>() {
    private val options: JsonReader.Options = JsonReader.Options.of("incomeItems",
        "expenditureItems", "totalAmount")

    private val listOfIncomeItemAdapter: JsonAdapter<List<IncomeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, IncomeItem::class.java),
            emptySet(), "incomeItems")

    private val listOfExpenditureItemAdapter: JsonAdapter<List<ExpenditureItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExpenditureItem::class.java),
            emptySet(), "expenditureItems")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "totalAmount")

    @Volatile
    private var constructorRef: Constructor<ReservationOwnerPointLog>? = null

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReservationOwnerPointLog").append(')')
    }

    public override fun fromJson(reader: JsonReader): ReservationOwnerPointLog {
        var incomeItems: List<IncomeItem>? = null
        var expenditureItems: List<ExpenditureItem>? = null
        var totalAmount: Int? = null
        // Only bits 0 and 1 are used, for the two lists; totalAmount has no default, so it is
        // tracked through its nullable local instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    incomeItems = listOfIncomeItemAdapter.fromJson(reader)
                    // A JSON null is an error rather than a fallback to the default, because the
                    // property type is non-null.
                    if (incomeItems == null) {
                        throw Util.unexpectedNull("incomeItems", "incomeItems", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expenditureItems = listOfExpenditureItemAdapter.fromJson(reader)
                    if (expenditureItems == null) {
                        throw Util.unexpectedNull("expenditureItems", "expenditureItems", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
                    "totalAmount", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Both list bits cleared means both lists were present. For input {"totalAmount":5}, mask0
        // stays -1, so the reflective path runs with both bits set and the constructor substitutes
        // empty lists; a missing totalAmount throws on either path.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return ReservationOwnerPointLog(
                incomeItems = incomeItems as List<IncomeItem>,
                expenditureItems = expenditureItems as List<ExpenditureItem>,
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
                    reader)
            )
        }
        val localConstructor = this.constructorRef
        // The int after totalAmount is the mask, and the final null fills the marker parameter.
        return (localConstructor ?: ReservationOwnerPointLog::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(incomeItems,
            expenditureItems, totalAmount ?: throw Util.missingProperty("totalAmount",
            "totalAmount", reader), mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ReservationOwnerPointLog?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("incomeItems")
        listOfIncomeItemAdapter.toJson(writer, value_.incomeItems)
        writer.name("expenditureItems")
        listOfExpenditureItemAdapter.toJson(writer, value_.expenditureItems)
        writer.name("totalAmount")
        intAdapter.toJson(writer, value_.totalAmount)
        writer.endObject()
    }
}
