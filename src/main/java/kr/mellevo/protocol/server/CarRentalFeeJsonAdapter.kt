/*
 * Reads and writes CarRentalFee as a JSON object whose originPrice, lowestPrice and
 * discountPercent members must all be present and non-null. Parsing gathers values into nullable
 * locals, ignores unlisted keys and constructs the object only after the whole object has been
 * read. Writing emits the three members in declaration order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarRentalFeeJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalFee>() {
    private val options: JsonReader.Options = JsonReader.Options.of("originPrice", "lowestPrice", "discountPercent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "originPrice")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "discountPercent")

    /**
     * The initial capacity of 34 equals the result's length: 21 characters of prefix, 12 of type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CarRentalFee").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalFee {
        var originPrice: Int? = null
        var lowestPrice: Int? = null
        var discountPercent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, so reordering that list without
            // changing these branches would store values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> originPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originPrice", "originPrice", reader)
                1 -> lowestPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowestPrice", "lowestPrice", reader)
                2 -> discountPercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercent", "discountPercent", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarRentalFee(
            originPrice = originPrice ?: throw Util.missingProperty("originPrice", "originPrice", reader),
            lowestPrice = lowestPrice ?: throw Util.missingProperty("lowestPrice", "lowestPrice", reader),
            discountPercent = discountPercent ?: throw Util.missingProperty("discountPercent", "discountPercent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarRentalFee?) {
        // A null value is rejected rather than written as JSON null. Callers that need nulls go
        // through nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originPrice")
        intAdapter.toJson(writer, value_.originPrice)
        writer.name("lowestPrice")
        intAdapter.toJson(writer, value_.lowestPrice)
        writer.name("discountPercent")
        stringAdapter.toJson(writer, value_.discountPercent)
        writer.endObject()
    }
}
