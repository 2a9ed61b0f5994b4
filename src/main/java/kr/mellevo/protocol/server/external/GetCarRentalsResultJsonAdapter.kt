/*
 * Converts GetCarRentalsResult to and from a JSON object whose only key, carRentals, holds a list
 * read and written by a Moshi adapter for List<CarRental>. fromJson scans the keys, skips unknown
 * ones, and builds the result only after the object closes.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetCarRentalsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarRentalsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRentals")

    private val listOfCarRentalAdapter: JsonAdapter<List<CarRental>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarRental::class.java),
            emptySet(), "carRentals")

    override fun toString(): String = "GeneratedJsonAdapter(GetCarRentalsResult)"

    override fun fromJson(reader: JsonReader): GetCarRentalsResult {
        var carRentals: List<CarRental>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list is an error, unlike an absent key, and a repeated key keeps the
                // last list read.
                0 -> carRentals = listOfCarRentalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carRentals", "carRentals", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // carRentals가 없으면 기본값(빈 목록)을 사용한다.
        if (carRentals == null) {
            return GetCarRentalsResult()
        }
        return GetCarRentalsResult(
                carRentals = carRentals
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCarRentalsResult?) {
        // Writing null throws; wrap the adapter in nullSafe() to emit JSON null. The list is
        // always written, so an empty result produces {"carRentals":[]}.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentals")
        listOfCarRentalAdapter.toJson(writer, value_.carRentals)
        writer.endObject()
    }
}
