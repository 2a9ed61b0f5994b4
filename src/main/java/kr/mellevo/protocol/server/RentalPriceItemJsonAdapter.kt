/*
 * Converts RentalPriceItem to and from JSON with six keys. fromJson reads values into nullable
 * locals and records in mask0 which of chargedItems, paidItems and cardType appeared; the three
 * amounts are required and get no mask bit. When all three tracked keys were present it calls the
 * constructor directly. Otherwise it calls a reflectively found constructor that takes the mask,
 * so the absent parameters receive their declared defaults. toJson writes all six keys in order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.RentalPriceItem.CardType

class RentalPriceItemJsonAdapter(moshi: Moshi) : JsonAdapter<RentalPriceItem>() {
    /**
     * Indices here match the fromJson branches: 0 is chargedItems, 1 is paidItems, 2 to 4 are the
     * amounts and 5 is cardType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargedItems", "paidItems", "chargedAmount", "paidAmount", "unpaidAmount", "cardType")

    private val nullableChargedItemsAdapter: JsonAdapter<ChargedItems?> = moshi.adapter(ChargedItems::class.java, emptySet(), "chargedItems")
    private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaidItem::class.java), emptySet(), "paidItems")
    /**
     * One Int adapter serves all three amount fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "chargedAmount")
    private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java, emptySet(), "cardType")

    @Volatile
    private var constructorRef: Constructor<RentalPriceItem>? = null

    /**
     * Capacity 37 equals the length of the finished text: 21 for the prefix, 15 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RentalPriceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RentalPriceItem {
        var chargedItems: ChargedItems? = null
        var paidItems: List<PaidItem>? = null
        var chargedAmount: Int? = null
        var paidAmount: Int? = null
        var unpaidAmount: Int? = null
        var cardType: CardType? = null
        // Starts with all 32 bits set; clearing bit 0, 1 or 5 marks the matching parameter as
        // supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears bit 0, so null is passed instead of any
                    // default.
                    chargedItems = nullableChargedItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    paidItems = listOfPaidItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidItems", "paidItems", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> chargedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedAmount", "chargedAmount", reader)
                3 -> paidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidAmount", "paidAmount", reader)
                4 -> unpaidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unpaidAmount", "unpaidAmount", reader)
                5 -> {
                    cardType = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdc is -1 with bits 0, 1 and 5 (0x23) cleared, meaning every tracked key was
        // seen; the casts below hold because those bits are cleared only after a non-null
        // assignment.
        if (mask0 == 0xffffffdc.toInt()) {
            return RentalPriceItem(
                chargedItems = chargedItems,
                paidItems = paidItems as List<PaidItem>,
                chargedAmount = chargedAmount ?: throw Util.missingProperty("chargedAmount", "chargedAmount", reader),
                paidAmount = paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader),
                unpaidAmount = unpaidAmount ?: throw Util.missingProperty("unpaidAmount", "unpaidAmount", reader),
                cardType = cardType as CardType
            )
        } else {
            // Example: JSON without chargedItems leaves mask0 at 0xffffffdd, so this branch runs
            // with bit 0 still set and chargedItems is defaulted. The parameter list here must
            // match RentalPriceItem's constructor plus the mask and marker.
            val localConstructor: Constructor<RentalPriceItem> = this.constructorRef
                ?: RentalPriceItem::class.java.getDeclaredConstructor(ChargedItems::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, CardType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                chargedItems,
                paidItems,
                chargedAmount ?: throw Util.missingProperty("chargedAmount", "chargedAmount", reader),
                paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader),
                unpaidAmount ?: throw Util.missingProperty("unpaidAmount", "unpaidAmount", reader),
                cardType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, including chargedItems even when it is null, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: RentalPriceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargedItems")
        nullableChargedItemsAdapter.toJson(writer, value_.chargedItems)
        writer.name("paidItems")
        listOfPaidItemAdapter.toJson(writer, value_.paidItems)
        writer.name("chargedAmount")
        intAdapter.toJson(writer, value_.chargedAmount)
        writer.name("paidAmount")
        intAdapter.toJson(writer, value_.paidAmount)
        writer.name("unpaidAmount")
        intAdapter.toJson(writer, value_.unpaidAmount)
        writer.name("cardType")
        cardTypeAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }
}
