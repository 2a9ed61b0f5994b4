/*
 * Converts IssueSmsMoRequestTokenResult to and from a JSON object that has four required keys.
 * fromJson accepts the keys in any order and matches each one by its index in options. It builds
 * the result only after the object closes. toJson writes the same four names in a fixed order.
 * Both directions share the string and long adapters, which are taken from the Moshi instance at
 * construction.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IssueSmsMoRequestTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<IssueSmsMoRequestTokenResult>() {

    /**
     * The index order here must match the when branches in fromJson, where 0 is "to" and 3 is
     * "expiresAt".
     */
    private val options = JsonReader.Options.of("to", "message", "requestToken", "expiresAt")

    /**
     * This one string adapter reads and writes to, message and requestToken.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "to")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "expiresAt")

    override fun fromJson(reader: JsonReader): IssueSmsMoRequestTokenResult {
        var to: String? = null
        var message: String? = null
        var requestToken: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An unknown key
            // gives -1 and falls to the else branch, which skips both its name and its value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull instead of leaving the
                // field unset.
                0 -> to = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "to", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> requestToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestToken", "requestToken", reader)
                3 -> expiresAt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. For example,
        // {"to":"a","message":"b","requestToken":"c"} fails on expiresAt.
        return IssueSmsMoRequestTokenResult(
            to = to ?: throw Util.missingProperty("to", "to", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            requestToken = requestToken ?: throw Util.missingProperty("requestToken", "requestToken", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, result: IssueSmsMoRequestTokenResult?) {
        // A null value is rejected here, so nullable use needs the nullSafe wrapper.
        if (result == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("to")
        stringAdapter.toJson(writer, result.to)
        writer.name("message")
        stringAdapter.toJson(writer, result.message)
        writer.name("requestToken")
        stringAdapter.toJson(writer, result.requestToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, result.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IssueSmsMoRequestTokenResult)"
    }
}
