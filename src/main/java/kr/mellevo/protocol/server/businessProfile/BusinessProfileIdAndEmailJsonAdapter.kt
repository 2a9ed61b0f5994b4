/*
 * Converts BusinessProfileIdAndEmail to and from a JSON object with Moshi, handing each field to
 * an Int or String adapter obtained from the supplied Moshi. fromJson matches keys by their index
 * in the option table and skips unknown keys. It rejects both a JSON null and a missing key for
 * either field. toJson writes both fields in a fixed order and refuses a null value.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessProfileIdAndEmailJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProfileIdAndEmail>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is id and 1 is email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(BusinessProfileIdAndEmail)"

    override fun fromJson(jsonReader: JsonReader): BusinessProfileIdAndEmail {

        var id: Int? = null
        var email: String? = null

        jsonReader.beginObject()

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("id", "id", jsonReader)
                }
                1 -> {
                    email = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("email", "email", jsonReader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()

        // A key read as JSON null has already thrown in the loop, so a null here can only mean the
        // key never appeared.
        return BusinessProfileIdAndEmail(
            id = id ?: throw Util.missingProperty("id", "id", jsonReader),
            email = email ?: throw Util.missingProperty("email", "email", jsonReader),
        )
    }

    override fun toJson(jsonWriter: JsonWriter, businessProfile: BusinessProfileIdAndEmail?) {
        // Null is rejected rather than written, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (businessProfile == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("id")
        intAdapter.toJson(jsonWriter, businessProfile.id)
        jsonWriter.name("email")
        stringAdapter.toJson(jsonWriter, businessProfile.email)
        jsonWriter.endObject()
    }
}
