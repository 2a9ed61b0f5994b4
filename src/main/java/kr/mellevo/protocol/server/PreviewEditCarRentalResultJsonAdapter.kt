/*
 * Converts PreviewEditCarRentalResult to and from JSON with Moshi. fromJson matches each name
 * against a fixed options table, hands the list to a RentalPrice list adapter and both integers to
 * one Int adapter, and rejects explicit nulls. A missing integer raises a missing-property error.
 * A missing additionalPrices falls back to the class default through its synthetic defaults
 * constructor, which is looked up by reflection and cached. toJson writes all three names in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.RentalPrice

class PreviewEditCarRentalResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewEditCarRentalResult>() {
    @Volatile
    private var constructorRef: Constructor<PreviewEditCarRentalResult>? = null

    /**
     * The position of each name here is the selectName result handled in fromJson, so reordering
     * this list means renumbering those branches.
     */
    private val options = Options.of("additionalPrices",
            "totalAdditionalPrice",
            "unpaidPrice")

    private val listOfRentalPriceAdapter = moshi.adapter<List<RentalPrice>>(Types.newParameterizedType(List::class.java,
            RentalPrice::class.java), emptySet(), "additionalPrices")

    /**
     * One adapter serves both totalAdditionalPrice and unpaidPrice.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "totalAdditionalPrice")

    override fun toString(): String = "GeneratedJsonAdapter(PreviewEditCarRentalResult)"

    override fun fromJson(reader: JsonReader): PreviewEditCarRentalResult {
        var additionalPrices: List<RentalPrice>? = null
        var totalAdditionalPrice: Int? = null
        var unpaidPrice: Int? = null
        // Bit 0 is cleared once additionalPrices was read; a set bit makes the constructor use the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additionalPrices = listOfRentalPriceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("additionalPrices", "additionalPrices", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> totalAdditionalPrice = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalAdditionalPrice", "totalAdditionalPrice", reader)
                2 -> unpaidPrice = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unpaidPrice", "unpaidPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bit 0 of -1 gives -2, which means the list was read. Every argument is then
        // known, so the plain constructor is called without reflection; any other value means the
        // list default is needed.
        if (mask0 == -2) {
            return PreviewEditCarRentalResult(
                    additionalPrices as List<RentalPrice>,
                    totalAdditionalPrice ?: throw Util.missingProperty("totalAdditionalPrice", "totalAdditionalPrice", reader),
                    unpaidPrice ?: throw Util.missingProperty("unpaidPrice", "unpaidPrice", reader)
            )
        }

        // The synthetic constructor takes the three properties, an int mask of which ones to
        // default, and a marker. The volatile field lets a lookup made on one thread be reused by
        // others; a race only repeats the lookup.
        val localConstructor = this.constructorRef ?: PreviewEditCarRentalResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here mask0 is still -1 and additionalPrices is null, so the constructor ignores the null
        // and uses listOf() instead. The trailing null fills the marker slot.
        return localConstructor.newInstance(
                additionalPrices,
                totalAdditionalPrice ?: throw Util.missingProperty("totalAdditionalPrice", "totalAdditionalPrice", reader),
                unpaidPrice ?: throw Util.missingProperty("unpaidPrice", "unpaidPrice", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PreviewEditCarRentalResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additionalPrices")
        listOfRentalPriceAdapter.toJson(writer, value.additionalPrices)
        writer.name("totalAdditionalPrice")
        intAdapter.toJson(writer, value.totalAdditionalPrice)
        writer.name("unpaidPrice")
        intAdapter.toJson(writer, value.unpaidPrice)
        writer.endObject()
    }
}
