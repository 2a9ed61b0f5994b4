/*
 * Reads and writes GetCorpDashboardResult as a JSON object with six named fields, using Moshi.
 * fromJson matches each name by its position in options and fills nullable locals. It also records
 * in a bit mask which of the two list fields appeared. When both lists appear it calls the
 * constructor directly; otherwise it uses a reflected default-argument constructor, cached in
 * constructorRef after the first lookup. toJson writes every field in one fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCorpDashboardResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCorpDashboardResult>() {
    /**
     * selectName returns the position of a name in this list, so cases 0 to 5 in fromJson must
     * follow this order; an unknown name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberCarRentalDistinctCount",
            "carRentalTotalCount", "totalDiscountAmount", "totalPaymentAmount", "carRentalCountDashboard",
            "paidAmountDashboard")

    /**
     * One adapter serves all four Int fields; the name argument only labels errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "memberCarRentalDistinctCount")

    private val listOfCarRentalCountDashboardAdapter: JsonAdapter<List<CarRentalCountDashboard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalCountDashboard::class.java),
            emptySet(), "carRentalCountDashboard")

    private val listOfPaidAmountDashboardAdapter: JsonAdapter<List<PaidAmountDashboard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaidAmountDashboard::class.java), emptySet(),
            "paidAmountDashboard")

    /**
     * Filled on first use of the default-argument path and reused afterwards. Volatile so other
     * threads see the stored reference; two threads racing may both look it up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetCorpDashboardResult>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetCorpDashboardResult").append(')') }

    override fun fromJson(reader: JsonReader): GetCorpDashboardResult {
        var memberCarRentalDistinctCount: Int? = null
        var carRentalTotalCount: Int? = null
        var totalDiscountAmount: Int? = null
        var totalPaymentAmount: Int? = null
        var carRentalCountDashboard: List<CarRentalCountDashboard>? = null
        var paidAmountDashboard: List<PaidAmountDashboard>? = null
        // All bits start set. Bit 0x10 and bit 0x20 are cleared as the two list fields are read,
        // and a bit still set later tells the synthetic constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent field stays null and
                // throws missingProperty only after the object ends.
                0 -> memberCarRentalDistinctCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "memberCarRentalDistinctCount", "memberCarRentalDistinctCount", reader)
                1 -> carRentalTotalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carRentalTotalCount", "carRentalTotalCount", reader)
                2 -> totalDiscountAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalDiscountAmount", "totalDiscountAmount", reader)
                3 -> totalPaymentAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalPaymentAmount", "totalPaymentAmount", reader)
                4 -> {
                    carRentalCountDashboard = listOfCarRentalCountDashboardAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("carRentalCountDashboard", "carRentalCountDashboard",
                                    reader)
                            mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paidAmountDashboard = listOfPaidAmountDashboardAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paidAmountDashboard", "paidAmountDashboard", reader)
                            mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name drops the whole unknown entry, nested
                    // content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to ~0x30 only when both lists were read. Example: with only
        // carRentalCountDashboard present, mask0 is ~0x10 (0xFFFFFFEF), so the else branch runs
        // and paidAmountDashboard takes its default.
        if (mask0 == 0x30.inv()) {
            return GetCorpDashboardResult(
                    memberCarRentalDistinctCount = memberCarRentalDistinctCount ?: throw
                            Util.missingProperty("memberCarRentalDistinctCount", "memberCarRentalDistinctCount",
                                    reader),
                    carRentalTotalCount = carRentalTotalCount ?: throw Util.missingProperty("carRentalTotalCount",
                            "carRentalTotalCount", reader),
                    totalDiscountAmount = totalDiscountAmount ?: throw Util.missingProperty("totalDiscountAmount",
                            "totalDiscountAmount", reader),
                    totalPaymentAmount = totalPaymentAmount ?: throw Util.missingProperty("totalPaymentAmount",
                            "totalPaymentAmount", reader),
                    carRentalCountDashboard = carRentalCountDashboard as List<CarRentalCountDashboard>,
                    paidAmountDashboard = paidAmountDashboard as List<PaidAmountDashboard>
            )
        } else {
            // The parameter types are four Ints, two Lists, then the Int mask and the marker class
            // that Kotlin appends to a default-argument constructor. Nulls passed for absent lists
            // are replaced by defaults because their mask bits are set.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            return (constructorRef ?: GetCorpDashboardResult::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )).also { constructorRef = it }).newInstance(
                    memberCarRentalDistinctCount ?: throw Util.missingProperty("memberCarRentalDistinctCount",
                            "memberCarRentalDistinctCount", reader),
                    carRentalTotalCount ?: throw Util.missingProperty("carRentalTotalCount", "carRentalTotalCount",
                            reader),
                    totalDiscountAmount ?: throw Util.missingProperty("totalDiscountAmount", "totalDiscountAmount",
                            reader),
                    totalPaymentAmount ?: throw Util.missingProperty("totalPaymentAmount", "totalPaymentAmount", reader),
                    carRentalCountDashboard, paidAmountDashboard, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCorpDashboardResult?): Unit {
        // Null input is rejected instead of being written as JSON null; nullSafe() wraps the
        // adapter for that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including ones that came from defaults, so the output always
        // carries all six keys.
        writer.beginObject()
        writer.name("memberCarRentalDistinctCount")
        intAdapter.toJson(writer, value_.memberCarRentalDistinctCount)
        writer.name("carRentalTotalCount")
        intAdapter.toJson(writer, value_.carRentalTotalCount)
        writer.name("totalDiscountAmount")
        intAdapter.toJson(writer, value_.totalDiscountAmount)
        writer.name("totalPaymentAmount")
        intAdapter.toJson(writer, value_.totalPaymentAmount)
        writer.name("carRentalCountDashboard")
        listOfCarRentalCountDashboardAdapter.toJson(writer, value_.carRentalCountDashboard)
        writer.name("paidAmountDashboard")
        listOfPaidAmountDashboardAdapter.toJson(writer, value_.paidAmountDashboard)
        writer.endObject()
    }
}
