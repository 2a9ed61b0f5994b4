/*
 * Converts GetRecommendedDiscountOptionsResult to and from a JSON object with the single key
 * discountOptions. The list itself goes through an adapter that Moshi builds for
 * List<RentalDiscountOption>. fromJson walks the object's names, reads the known key and skips all
 * others, while toJson writes only that one key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetRecommendedDiscountOptionsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRecommendedDiscountOptionsResult>() {
    /**
     * For this table, selectName returns 0 when the name is discountOptions and -1 for any other
     * name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("discountOptions")

    /**
     * Built once in the constructor and reused for every read and write of the list.
     */
    private val listOfRentalDiscountOptionAdapter: JsonAdapter<List<RentalDiscountOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RentalDiscountOption::class.java,
            ),
            emptySet(),
            "discountOptions",
        )

    override fun fromJson(reader: JsonReader): GetRecommendedDiscountOptionsResult {
        var discountOptions: List<RentalDiscountOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this key throws rather than being stored. If the
                    // key appears twice, the later value wins.
                    discountOptions =
                        listOfRentalDiscountOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "discountOptions",
                                "discountOptions",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is not an error here. It falls back to an empty list, matching the
        // constructor default, so {} parses to a result with no options.
        return GetRecommendedDiscountOptionsResult(
            discountOptions = discountOptions ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRecommendedDiscountOptionsResult?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("discountOptions")
        listOfRentalDiscountOptionAdapter.toJson(writer, value_.discountOptions)
        writer.endObject()
    }

    /**
     * The capacity of 57 is exactly the length of
     * GeneratedJsonAdapter(GetRecommendedDiscountOptionsResult), which is 21 plus 35 plus 1
     * characters.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("GetRecommendedDiscountOptionsResult")
        append(')')
    }
}
