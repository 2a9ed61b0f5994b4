/*
 * Converts PreviewExtendReservationResult to and from JSON objects through Moshi. Each field is
 * handed to an adapter obtained from the Moshi instance when the adapter is built. fromJson
 * gathers the six fields into locals and uses an int bit mask to record which of the three
 * defaulted list fields appeared. That mask then decides between calling the primary constructor
 * directly and reflectively calling the constructor that fills in defaults. toJson writes all six
 * fields in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewExtendReservationResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewExtendReservationResult>() {

    /**
     * Order matters: selectName returns the position of the matched name in this list, the
     * branches in fromJson are keyed on those positions, and -1 means the name is not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chargedItems",
        "paidItems",
        "chargeAmount",
        "totalAmount",
        "regulations",
        "insuranceId",
    )

    private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChargedItem::class.java), emptySet(), "chargedItems",
    )

    private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaidItem::class.java), emptySet(), "paidItems",
    )

    /**
     * Reused for both chargeAmount and totalAmount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "chargeAmount")

    private val listOfReservationRegulationAdapter: JsonAdapter<List<ReservationRegulation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReservationRegulation::class.java), emptySet(), "regulations",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "insuranceId")

    /**
     * Caches the defaults constructor after its first reflective lookup. It is volatile so that a
     * value written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewExtendReservationResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PreviewExtendReservationResult)"

    override fun fromJson(reader: JsonReader): PreviewExtendReservationResult {
        var chargedItems: List<ChargedItem>? = null
        var paidItems: List<PaidItem>? = null
        var chargeAmount: Int? = null
        var totalAmount: Int? = null
        var regulations: List<ReservationRegulation>? = null
        var insuranceId: String? = null
        // A set bit marks a defaulted parameter that was absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws instead of being stored, so a local that
                    // has been set is never null.
                    chargedItems = listOfChargedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedItems",
                        "chargedItems", reader)
                    // Mask bits: 0 is chargedItems, 1 is paidItems and 4 is regulations. The
                    // required fields at positions 2, 3 and 5 never clear a bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    paidItems = listOfPaidItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidItems",
                        "paidItems", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // chargeAmount is required, so it has no mask bit; whether it is present is
                // checked only after the loop.
                2 -> {
                    chargeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeAmount",
                        "chargeAmount", reader)
                }
                3 -> {
                    totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "totalAmount",
                        reader)
                }
                4 -> {
                    regulations = listOfReservationRegulationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulations",
                        "regulations", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    insuranceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceId",
                        "insuranceId", reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // JSON don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffec is -1 with bits 0, 1 and 4 cleared, so it matches only when all three
        // defaulted lists were read. Example: with paidItems missing, the mask is 0xffffffee,
        // which differs, so parsing takes the reflective path below.
        if (mask0 == 0xffffffec.toInt()) {
            // These casts can't meet null, because each list's bit was cleared only after a
            // non-null read. The required Ints and insuranceId still throw missingProperty if they
            // were absent.
            return PreviewExtendReservationResult(chargedItems as List<ChargedItem>, paidItems as List<PaidItem>, chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount", reader),
                totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader), regulations as List<ReservationRegulation>, insuranceId ?: throw Util.missingProperty("insuranceId",
                    "insuranceId", reader))
        }
        // Looks up the constructor that takes the six fields plus the int mask and a marker
        // parameter. Each set bit in the mask tells it to use that field's default, so a missing
        // list gets its default value.
        val localConstructor = constructorRef ?: PreviewExtendReservationResult::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Required fields are checked here as well, so a missing chargeAmount, totalAmount or
        // insuranceId throws before the instance is built. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(chargedItems, paidItems, chargeAmount ?: throw Util.missingProperty("chargeAmount",
            "chargeAmount", reader), totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
            regulations, insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, result: PreviewExtendReservationResult?) {
        // A null value is refused rather than written; callers that need null output wrap the
        // adapter with nullSafe, as the message says.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, in the same order as options.
        writer.beginObject()
        writer.name("chargedItems")
        listOfChargedItemAdapter.toJson(writer, result.chargedItems)
        writer.name("paidItems")
        listOfPaidItemAdapter.toJson(writer, result.paidItems)
        writer.name("chargeAmount")
        intAdapter.toJson(writer, result.chargeAmount)
        writer.name("totalAmount")
        intAdapter.toJson(writer, result.totalAmount)
        writer.name("regulations")
        listOfReservationRegulationAdapter.toJson(writer, result.regulations)
        writer.name("insuranceId")
        stringAdapter.toJson(writer, result.insuranceId)
        writer.endObject()
    }
}
