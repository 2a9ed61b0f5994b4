/*
 * Reads and writes CreateBusinessProfileEmailAuthCodeRequest as a JSON object with the keys email
 * and corpId, using Moshi's String and Int adapters. Both properties are required and have no
 * defaults, so the request is built directly by its constructor once the object ends.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateBusinessProfileEmailAuthCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBusinessProfileEmailAuthCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "corpId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "corpId")

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): CreateBusinessProfileEmailAuthCodeRequest {
        var _email: String? = null
        var _corpId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either key throws unexpectedNull at once; a repeated key
            // keeps the last value.
            when (reader.selectName(options)) {
                0 -> _email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> _corpId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId", "corpId", reader)
                -1 -> {
                    // Unrecognized keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here: for example, {"email":"a"} reaches this point with _corpId
        // null and throws missingProperty for corpId.
        return CreateBusinessProfileEmailAuthCodeRequest(
            email = _email ?: throw Util.missingProperty("email", "email", reader),
            corpId = _corpId ?: throw Util.missingProperty("corpId", "corpId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateBusinessProfileEmailAuthCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has both keys, in the same order as options.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("corpId")
        intAdapter.toJson(writer, value_.corpId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateBusinessProfileEmailAuthCodeRequest)"
}
