/*
 * Converts CorpRegisterContext.Data to and from a JSON object with the optional string fields
 * token and profileId, both read and written through one nullable String adapter. Both constructor
 * parameters have defaults, so a bitmask records which fields appeared. That mask decides between
 * the normal constructor and a cached synthetic one found by reflection.
 */
package kr.mellevo.socarapp4.feature.business.corp.register

import java.lang.reflect.Constructor
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpRegisterContext_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token", "profileId")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CorpRegisterContext.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var token: String? = null
        var profileId: String? = null
        // Bit 0 tracks token and bit 1 profileId; a bit that is still set means the field was not
        // read and its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still counts as present, so it clears
                    // the bit.
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    profileId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both fields appeared is the mask 0xfffffffc (-4). Example: {"token":"a"}
        // leaves 0xfffffffe (-2), so the synthetic constructor sets profileId to its default null.
        // Both defaults are null, so the two paths give the same field values.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Data(
                token = token,
                profileId = profileId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor that includes a mask parameter
            val localConstructor: Constructor<Data> =
                this.constructorRef ?: Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                token,
                profileId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Data?,
    ) {
        // Only a null Data object is refused; null fields inside it are passed on to the string
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }
}
