/*
 * Converts `ChargedItems` to and from JSON objects using Moshi, handing each list, the optional
 * cancel-fee item and both amounts to the adapters fetched once from the given `Moshi`. Reading
 * records which defaulted properties were present in a bit mask; `fromJson` then calls the
 * constructor directly when all three were present, or otherwise a cached reflective constructor
 * that fills in the defaults. Writing always emits all five keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ChargedItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargedItems>() {

    /**
     * `selectName` returns the position of a matched name in this list, so the `when` branches in
     * `fromJson` depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beforeDriving", "afterDriving", "cancelFeeItem", "beforeDrivingAmount", "afterDrivingAmount")
    private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChargedItem::class.java), emptySet(), "beforeDriving")
    private val nullableChargedItemAdapter: JsonAdapter<ChargedItem> = moshi.adapter(ChargedItem::class.java, emptySet(), "cancelFeeItem")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "beforeDrivingAmount")

    @Volatile
    private var constructorRef: Constructor<ChargedItems>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChargedItems)"
    }

    override fun fromJson(reader: JsonReader): ChargedItems {
        var beforeDriving: List<ChargedItem>? = null
        var afterDriving: List<ChargedItem>? = null
        var cancelFeeItem: ChargedItem? = null
        var beforeDrivingAmount: Int? = null
        var afterDrivingAmount: Int? = null
        // Bits 0, 1 and 2 stand for `beforeDriving`, `afterDriving` and `cancelFeeItem`. A set bit
        // means the key was absent, so that property takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key leaves the bit
                    // set so the empty-list default applies.
                    beforeDriving = listOfChargedItemAdapter.fromJson(reader) ?: throw unexpectedNull("beforeDriving", "beforeDriving", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    afterDriving = listOfChargedItemAdapter.fromJson(reader) ?: throw unexpectedNull("afterDriving", "afterDriving", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null is accepted and still clears bit 2, giving the same result as
                    // the default.
                    cancelFeeItem = nullableChargedItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // The amounts have no default, so they take no mask bit; when absent,
                    // `missingProperty` is thrown after the object ends.
                    beforeDrivingAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull("beforeDrivingAmount", "beforeDrivingAmount", reader)
                }
                4 -> {
                    afterDrivingAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull("afterDrivingAmount", "afterDrivingAmount", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // `0xfffffff8` means bits 0 to 2 are all clear, so every defaulted property was read and
        // the plain constructor is enough.
        return if (mask0 == 0xfffffff8.toInt()) {
            ChargedItems(
                beforeDriving = beforeDriving as List<ChargedItem>,
                afterDriving = afterDriving as List<ChargedItem>,
                cancelFeeItem = cancelFeeItem,
                beforeDrivingAmount = beforeDrivingAmount ?: throw missingProperty("beforeDrivingAmount", "beforeDrivingAmount", reader),
                afterDrivingAmount = afterDrivingAmount ?: throw missingProperty("afterDrivingAmount", "afterDrivingAmount", reader)
            )
        } else {
            // Kotlin's defaults constructor takes the five properties, the mask as an extra `int`
            // and a marker argument, which explains the third primitive `Int` and
            // `DEFAULT_CONSTRUCTOR_MARKER`.
            val localConstructor: Constructor<ChargedItems> = this.constructorRef ?: ChargedItems::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, ChargedItem::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only `cancelFeeItem` absent, the mask is `-1 & ~1 & ~2 = 0xfffffffc`.
            // Bit 2 stays set, so the constructor ignores the null passed here and uses the
            // default.
            localConstructor.newInstance(
                beforeDriving,
                afterDriving,
                cancelFeeItem,
                beforeDrivingAmount ?: throw missingProperty("beforeDrivingAmount", "beforeDrivingAmount", reader),
                afterDrivingAmount ?: throw missingProperty("afterDrivingAmount", "afterDrivingAmount", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargedItems?) {
        if (value_ == null) {
            // A null top-level value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beforeDriving")
        listOfChargedItemAdapter.toJson(writer, value_.beforeDriving)
        writer.name("afterDriving")
        listOfChargedItemAdapter.toJson(writer, value_.afterDriving)
        writer.name("cancelFeeItem")
        nullableChargedItemAdapter.toJson(writer, value_.cancelFeeItem)
        writer.name("beforeDrivingAmount")
        intAdapter.toJson(writer, value_.beforeDrivingAmount)
        writer.name("afterDrivingAmount")
        intAdapter.toJson(writer, value_.afterDrivingAmount)
        writer.endObject()
    }
}
