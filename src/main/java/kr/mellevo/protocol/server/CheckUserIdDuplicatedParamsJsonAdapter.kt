/*
 * Reads and writes CheckUserIdDuplicatedParams as a JSON object with one required string key,
 * "userId", through a Moshi string adapter. fromJson skips any other keys and throws if userId is
 * null or absent. toJson writes exactly that one key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUserIdDuplicatedParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckUserIdDuplicatedParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("CheckUserIdDuplicatedParams").append(')') }

    override fun fromJson(reader: JsonReader): CheckUserIdDuplicatedParams? {
        // This stays null until the "userId" key is read, so null after the loop means the key
        // never appeared.
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        // A JSON null value fails here with unexpectedNull, while an absent key
                        // fails below with missingProperty, so the two errors stay distinct.
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // With no defaulted parameters there is no mask and no reflective constructor, unlike the
        // adapter for CheckPromotionConditionsResult.
        return CheckUserIdDuplicatedParams(
            userId = if (userId == null) {
                throw Util.missingProperty("userId", "userId", reader)
            } else {
                userId
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckUserIdDuplicatedParams?) {
        if (value_ == null) {
            // Null input is refused; wrap with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
