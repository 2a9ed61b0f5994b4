/*
 * Reads and writes NumberOfGuest.Child as a JSON object holding one age field, handing the number
 * itself to an Int adapter from Moshi. fromJson skips unknown names and requires age, since Child
 * gives it no default.
 */
package kr.mellevo.protobuf.apis.stay.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NumberOfGuest_ChildJsonAdapter(moshi: Moshi) : JsonAdapter<NumberOfGuest.Child>() {
    /**
     * Only age is matched: selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age")

    private val ageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("NumberOfGuest.Child").append(')') }

    override fun fromJson(reader: JsonReader): NumberOfGuest.Child {
        var age: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null age throws at once, while an absent age throws after endObject
                    // through missingProperty.
                    age = ageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NumberOfGuest.Child(
              age = age ?: throw Util.missingProperty("age", "age", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NumberOfGuest.Child?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has exactly one field, age, so fromJson can read back whatever this
        // writes.
        writer.beginObject()
        writer.name("age")
        ageAdapter.toJson(writer, value_.age)
        writer.endObject()
    }
}
