/*
 * Converts IssueSmartKeyTokenResult to and from a JSON object that holds smartKeyToken as a string
 * and expiresAt as a number. fromJson accepts the two keys in any order and skips unknown keys. It
 * throws if either key is null or missing. toJson writes both keys, token first.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IssueSmartKeyTokenResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<IssueSmartKeyTokenResult>() {
    /**
     * selectName yields 0 for smartKeyToken and 1 for expiresAt, matching the when branches in
     * fromJson; reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smartKeyToken",
            "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "smartKeyToken")

    /**
     * Long::class.java is Kotlin's primitive long class, so Moshi returns its built-in long
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "expiresAt")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("IssueSmartKeyTokenResult").append(')') }

    override fun fromJson(reader: JsonReader): IssueSmartKeyTokenResult {
        var smartKeyToken: String? = null
        // Both locals start as null so the final checks can tell which key never appeared.
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smartKeyToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "smartKeyToken", "smartKeyToken", reader)
                }
                1 -> {
                    // For {"expiresAt":null}, the null is rejected here, even if a valid token was
                    // read earlier.
                    expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expiresAt", "expiresAt", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so when both keys are absent the error
        // names smartKeyToken; {"smartKeyToken":"t"} fails on expiresAt.
        return IssueSmartKeyTokenResult(
            smartKeyToken = smartKeyToken ?: throw Util.missingProperty("smartKeyToken",
                    "smartKeyToken", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IssueSmartKeyTokenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {"smartKeyToken":...,"expiresAt":...}, a shape that fromJson reads back into an
        // equal object.
        writer.beginObject()
        writer.name("smartKeyToken")
        stringAdapter.toJson(writer, value_.smartKeyToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
