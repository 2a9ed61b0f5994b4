/*
 * Maps DateTimeSliderViewModel.CarInfo to and from a JSON object with a string name, a boolean
 * isMellevoSave and a string imageUri. fromJson reads the keys in any order and skips unknown
 * ones. It rejects a null for any of the three keys and constructs CarInfo only once all three
 * have been seen. toJson writes name, isMellevoSave and imageUri in that order.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DateTimeSliderViewModel_CarInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DateTimeSliderViewModel.CarInfo>() {

    /**
     * Index 0 is name, 1 is isMellevoSave and 2 is imageUri, matching the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "name",
        "isMellevoSave",
        "imageUri",
    )

    /**
     * A single String adapter serves both name and imageUri.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMellevoSave")

    override fun fromJson(reader: JsonReader): DateTimeSliderViewModel.CarInfo {
        var name: String? = null
        var isMellevoSave: Boolean? = null
        var imageUri: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options without consuming it, so the -1
            // branch skips the name and then its value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null here throws rather than defaulting, so false has to be sent
                // explicitly.
                1 -> isMellevoSave = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMellevoSave", "isMellevoSave", reader)
                2 -> imageUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUri", "imageUri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object must contain all three keys; for example, {"name":"a","imageUri":"b"} throws
        // because isMellevoSave is missing.
        return DateTimeSliderViewModel.CarInfo(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isMellevoSave = isMellevoSave ?: throw Util.missingProperty("isMellevoSave", "isMellevoSave", reader),
            imageUri = imageUri ?: throw Util.missingProperty("imageUri", "imageUri", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DateTimeSliderViewModel.CarInfo?) {
        // Refuses null. Callers that need JSON null should use nullSafe() on this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("isMellevoSave"); booleanAdapter.toJson(writer, value.isMellevoSave)
        writer.name("imageUri"); stringAdapter.toJson(writer, value.imageUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateTimeSliderViewModel.CarInfo)"
}
