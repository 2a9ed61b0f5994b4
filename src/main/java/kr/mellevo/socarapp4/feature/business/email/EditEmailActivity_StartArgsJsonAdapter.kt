/*
 * Converts EditEmailActivity.StartArgs to and from a JSON object with the two string keys
 * "profileId" and "email". fromJson reads keys in any order, skips unknown ones, and throws if a
 * key holds JSON null. It also throws if either key is still absent once the object is closed.
 * toJson always writes both keys in a fixed order and rejects a null value.
 */
package kr.mellevo.socarapp4.feature.business.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EditEmailActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<EditEmailActivity.StartArgs>() {
    /**
     * The index of each name here is what selectName returns: 0 maps to profileId and 1 to email,
     * so reordering these names would swap the fields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "email")

    /**
     * Both properties are strings, so this single adapter reads and writes both of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "profileId")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("EditEmailActivity.StartArgs").append(')') }

    override fun fromJson(reader: JsonReader): EditEmailActivity.StartArgs {
        var profileId: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here at once, so a null never reaches the
                // missing-property check below.
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "profileId", "profileId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EditEmailActivity.StartArgs(
                profileId = profileId ?: throw Util.missingProperty("profileId", "profileId",
                        reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditEmailActivity.StartArgs?) {
        // A null value throws instead of writing JSON null, so nullable use needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
