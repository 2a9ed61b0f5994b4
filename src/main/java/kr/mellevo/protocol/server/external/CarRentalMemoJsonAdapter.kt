/*
 * Moshi adapter converting CarRentalMemo to and from a JSON object with three required string
 * keys: id, carRentalId and memo. fromJson fills one nullable local per key while scanning, then
 * checks all three after endObject. toJson writes the keys in a fixed order. One String adapter
 * serves every key, since none carries qualifier annotations.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarRentalMemoJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalMemo>() {
    /**
     * Positions in this table are the branch numbers in fromJson: 0 is id, 1 is carRentalId, 2 is
     * memo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "carRentalId", "memo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 35 is the exact length of the result: 21 prefix characters, 13 for CarRentalMemo
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CarRentalMemo").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalMemo {
        var id: String? = null
        var carRentalId: String? = null
        var memo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once, while a repeated
                // key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                2 -> memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped here
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is still null at this point and throws a missing-property
        // JsonDataException. For example, {"id":"a","memo":"m"} fails on carRentalId.
        return CarRentalMemo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
            memo = memo ?: throw Util.missingProperty("memo", "memo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarRentalMemo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("memo")
        stringAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }
}
