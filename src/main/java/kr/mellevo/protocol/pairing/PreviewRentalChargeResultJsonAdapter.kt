/*
 * Converts PreviewRentalChargeResult to and from a JSON object with the keys charges and
 * totalAmount, using Moshi. fromJson reads keys in any order, skips unknown names, rejects
 * explicit nulls and requires totalAmount. A bit mask records whether charges was read. If it was,
 * the primary constructor is called directly; otherwise a cached reflective synthetic constructor
 * applies the empty-list default. toJson always writes both keys.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreviewRentalChargeResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PreviewRentalChargeResult>() {
    /**
     * A key's position in this list is what selectName returns below: 0 for charges, 1 for
     * totalAmount and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charges", "totalAmount")

    private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChargedItem::class.java),
            emptySet(), "charges")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalAmount")

    @Volatile
    private var constructorRef: Constructor<PreviewRentalChargeResult>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PreviewRentalChargeResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewRentalChargeResult {
        var charges: List<ChargedItem>? = null
        var totalAmount: Int? = null

        // Bit 0 set means charges still needs its default; clearing it after charges is read turns
        // -1 into -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    charges = listOfChargedItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("charges", "charges", reader)
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    totalAmount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means charges was read and is non-null, so the unchecked cast holds and no default is
        // needed.
        return if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            PreviewRentalChargeResult(
                charges = charges as List<ChargedItem>,
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
                        "totalAmount", reader)
            )
        } else {
            // The synthetic constructor takes the fields, the mask and a marker; with bit 0 set,
            // it substitutes the empty list for the null charges.
            val localConstructor = constructorRef ?: PreviewRentalChargeResult::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                charges,
                totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreviewRentalChargeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charges")
        listOfChargedItemAdapter.toJson(writer, value_.charges)
        writer.name("totalAmount")
        intAdapter.toJson(writer, value_.totalAmount)
        writer.endObject()
    }
}
