/*
 * Converts UpdatePasswordParams to and from a JSON object with three string fields: userId,
 * password and authConfirmKey. fromJson reads the object key by key into local variables and
 * builds the params only after the object closes. toJson writes the three fields in a fixed order.
 * Both directions share one String adapter obtained from Moshi at construction.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordParams>() {

    /**
     * selectName returns a key's position in this list, so the cases 0, 1 and 2 in fromJson depend
     * on this order. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "password", "authConfirmKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UpdatePasswordParams {
        var userId: String? = null
        var password: String? = null
        var authConfirmKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails here at once, rather than
                // being treated as a missing key.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> authConfirmKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authConfirmKey", "authConfirmKey", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after endObject. A key that is absent, rather than
        // null, is therefore reported as a missing property.
        return UpdatePasswordParams(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            authConfirmKey = authConfirmKey ?: throw Util.missingProperty("authConfirmKey", "authConfirmKey", reader),
        )
    }

    override fun toJson(writer: JsonWriter, params: UpdatePasswordParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, params.userId)
        writer.name("password")
        stringAdapter.toJson(writer, params.password)
        writer.name("authConfirmKey")
        stringAdapter.toJson(writer, params.authConfirmKey)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        // The capacity matches the result length: GeneratedJsonAdapter( is 21 characters,
        // UpdatePasswordParams is 20 and the closing parenthesis is 1, so 42.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("UpdatePasswordParams").append(')')
        }
    }
}
