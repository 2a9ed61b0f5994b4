/*
 * Converts PreviewReservationResult to and from a JSON object of seven keys. It uses list adapters
 * for charged items, paid items and regulations, an int adapter for both amounts and a string
 * adapter for insuranceId, all taken from the given Moshi. chargeAmount, totalAmount and
 * insuranceId must appear, but the four list fields may be left out, and a bit mask keyed by
 * constructor parameter position records which of those were read. When all four appear, the
 * primary constructor is used. Otherwise Kotlin's default-arguments constructor is fetched by
 * reflection, cached and given the mask so that absent lists take their declared defaults. toJson
 * writes every key in the same fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewReservationResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewReservationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chargedItems", "paidItems", "chargeAmount", "totalAmount", "regulations", "insuranceId", "charges")

    /**
     * This adapter serves both chargedItems and charges.
     */
    private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChargedItem::class.java), emptySet(), "chargedItems")
    private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaidItem::class.java), emptySet(), "paidItems")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "chargeAmount")
    private val listOfReservationRegulationAdapter: JsonAdapter<List<ReservationRegulation>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReservationRegulation::class.java), emptySet(), "regulations")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "insuranceId")

    @Volatile
    private var constructorRef: Constructor<PreviewReservationResult>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PreviewReservationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewReservationResult {
        var chargedItems: List<ChargedItem>? = null
        var paidItems: List<PaidItem>? = null
        var chargeAmount: Int? = null
        var totalAmount: Int? = null
        var regulations: List<ReservationRegulation>? = null
        var insuranceId: String? = null
        var charges: List<ChargedItem>? = null
        // Bit n matches the nth constructor parameter: 0 is chargedItems, 1 paidItems, 4
        // regulations and 6 charges; bits 2, 3 and 5 belong to the required fields and are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike an absent key, an explicit JSON null for a list throws, even though
                    // the field can be defaulted.
                    chargedItems = listOfChargedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedItems", "chargedItems", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    paidItems = listOfPaidItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidItems", "paidItems", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> chargeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
                3 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
                4 -> {
                    regulations = listOfReservationRegulationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulations", "regulations", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> insuranceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceId", "insuranceId", reader)
                6 -> {
                    charges = listOfChargedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charges", "charges", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffac is -1 with bits 0, 1, 4 and 6 (0x53) cleared, so all four lists were read;
        // the casts hold because each bit is cleared only after a non-null value is stored.
        if (mask0 == 0xffffffac.toInt()) {
            return PreviewReservationResult(
                chargedItems = chargedItems as List<ChargedItem>,
                paidItems = paidItems as List<PaidItem>,
                chargeAmount = chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount", reader),
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                regulations = regulations as List<ReservationRegulation>,
                insuranceId = insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
                charges = charges as List<ChargedItem>
            )
        } else {
            // Example: omitting only paidItems leaves bit 1 set, giving 0xffffffae, so this branch
            // passes null for paidItems and the mask makes the constructor use its default.
            val localConstructor: Constructor<PreviewReservationResult> = this.constructorRef
                ?: PreviewReservationResult::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required values still get missingProperty checks; the lists pass as they are,
            // possibly null, since the mask covers them.
            return localConstructor.newInstance(
                chargedItems,
                paidItems,
                chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount", reader),
                totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                regulations,
                insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
                charges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreviewReservationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargedItems")
        listOfChargedItemAdapter.toJson(writer, value_.chargedItems)
        writer.name("paidItems")
        listOfPaidItemAdapter.toJson(writer, value_.paidItems)
        writer.name("chargeAmount")
        intAdapter.toJson(writer, value_.chargeAmount)
        writer.name("totalAmount")
        intAdapter.toJson(writer, value_.totalAmount)
        writer.name("regulations")
        listOfReservationRegulationAdapter.toJson(writer, value_.regulations)
        writer.name("insuranceId")
        stringAdapter.toJson(writer, value_.insuranceId)
        writer.name("charges")
        listOfChargedItemAdapter.toJson(writer, value_.charges)
        writer.endObject()
    }
}
