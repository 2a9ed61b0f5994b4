/*
 * Reads and writes GetReportedCarWashResult as a JSON object with a single "photos" key. The list
 * itself goes through a Moshi adapter for List<CarWashPhoto>, built once in the constructor.
 * fromJson matches each key against a prebuilt options table, and toJson always emits the one key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class GetReportedCarWashResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetReportedCarWashResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("photos")

    private val listOfCarWashPhotoAdapter: JsonAdapter<List<CarWashPhoto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarWashPhoto::class.java), emptySet(), "photos")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("GetReportedCarWashResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetReportedCarWashResult {
        var photos: List<CarWashPhoto>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for photos is rejected with a data exception; if the
                    // key repeats, the last value wins.
                    photos = listOfCarWashPhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing photos key yields an empty list, matching the constructor default.
        return GetReportedCarWashResult(
                photos = photos ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReportedCarWashResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photos")
        listOfCarWashPhotoAdapter.toJson(writer, value_.photos)
        writer.endObject()
    }
}
