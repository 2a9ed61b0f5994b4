/*
 * Reads and writes plain JSON strings.
 */
package moshi.adapter

import android.annotation.SuppressLint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class StringAdapter : JsonAdapter<String?>() {

    override fun toString(): String = javaClass.simpleName

    @SuppressLint("CheckResult")
    override fun fromJson(reader: JsonReader): String? {
        // nextString also returns a number in string form, so 12 reads as "12"; other token kinds
        // throw.
        reader.peek()
        return reader.nextString()
    }

    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
